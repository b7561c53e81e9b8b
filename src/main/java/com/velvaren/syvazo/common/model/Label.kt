package com.velvaren.syvazo.common.model

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.ui.text.AnnotatedString
import com.velvaren.syvazo.common.markup.AnnotatedConfig
import com.velvaren.syvazo.ui.compose.text.parseMarkup
import com.velvaren.syvazo.ui.graphics.darkVelvarenColors
import com.velvaren.syvazo.ui.graphics.lightVelvarenColors

/**
 * A text that a screen shows, kept without a Context: a plain text (which may hold markup tags
 * such as `[CONTENT_PRIMARY]`), a string resource with its format arguments, or a plural.
 * Format arguments that are labels themselves are resolved first.
 */
sealed class Label : java.io.Serializable {

    /** The text as the screen shows it. */
    abstract fun resolve(context: Context): String

    fun text(context: Context): String = resolve(context)

    fun getText(context: Context): String = resolve(context)

    fun getString(context: Context): String = resolve(context)

    fun asString(context: Context): String = resolve(context)

    fun toText(context: Context): String = resolve(context)

    /** The text with its markup turned into styles, in the light or dark colours of the config's Context. */
    fun toAnnotatedString(config: AnnotatedConfig): AnnotatedString {
        val uiMode = config.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val colors = if (uiMode == Configuration.UI_MODE_NIGHT_YES) darkVelvarenColors() else lightVelvarenColors()
        return parseMarkup(resolve(config.context), colors)
    }

    /** A plain text, shown as it is. */
    data class Text(val value: String) : Label() {
        override fun resolve(context: Context): String = value
    }

    /** A string resource, formatted with [args] when there are any. */
    data class Resource(@StringRes val resId: Int, val args: List<Any?>) : Label() {
        constructor(@StringRes resId: Int, vararg args: Any?) : this(resId, args.toList())

        override fun resolve(context: Context): String =
            if (args.isEmpty()) {
                context.getString(resId)
            } else {
                context.getString(resId, *resolveArgs(context, args))
            }
    }

    /** A plural resource chosen by the quantity, formatted with the quantity unless args are given. */
    data class Plural(val params: PluralStringParams) : Label() {
        override fun resolve(context: Context): String {
            val args = params.args.ifEmpty { listOf(params.quantity) }
            return context.resources.getQuantityString(params.resId, params.quantity, *resolveArgs(context, args))
        }
    }

    companion object {
        val EMPTY: Label = Text("")

        fun empty(): Label = EMPTY

        fun of(text: String): Label = Text(text)

        fun of(@StringRes resId: Int, vararg args: Any?): Label = Resource(resId, args.toList())

        fun of(texts: List<String>, separator: String = ", "): Label = Text(texts.joinToString(separator))

        fun from(text: String): Label = Text(text)

        fun fromText(value: String): Label = Text(value)

        fun fromString(text: String): Label = Text(text)

        fun fromStringOrNull(text: String?): Label? = text?.let(::Text)

        fun fromMarkup(markup: String): Label = Text(markup)

        fun plain(text: String): Label = Text(text)

        fun text(text: String): Label = Text(text)

        fun fromResource(@StringRes resId: Int, vararg args: Any?): Label = Resource(resId, args.toList())

        fun fromRes(@StringRes resId: Int, vararg args: Any?): Label = Resource(resId, args.toList())

        fun fromStringRes(@StringRes resId: Int, vararg args: Any?): Label = Resource(resId, args.toList())

        fun resource(@StringRes resId: Int, vararg args: Any?): Label = Resource(resId, args.toList())

        fun res(@StringRes resId: Int, vararg args: Any?): Label = Resource(resId, args.toList())

        fun ofResource(@StringRes resId: Int, vararg args: Any?): Label = Resource(resId, args.toList())

        fun format(@StringRes resId: Int, vararg args: Any?): Label = Resource(resId, args.toList())

        fun label(@StringRes resId: Int, vararg args: Any?): Label = Resource(resId, args.toList())

        fun fromPlural(params: PluralStringParams): Label = Plural(params)

        fun fromPlural(@PluralsRes resId: Int, quantity: Int, vararg args: Any?): Label =
            Plural(PluralStringParams(resId, quantity, args.toList()))

        fun fromPluralParams(params: PluralStringParams): Label = Plural(params)

        fun String.toLabel(): Label = Text(this)

        fun String.toTextLabel(): Label = Text(this)

        fun Int.toResourceLabel(vararg args: Any?): Label = Resource(this, args.toList())

        /** The string resource id as a label, in the form the cart actions read it. */
        fun Int.toLabel(): Label = Resource(this, emptyList())

        private fun resolveArgs(context: Context, args: List<Any?>): Array<Any?> =
            args.map { if (it is Label) it.resolve(context) else it }.toTypedArray()
    }
}
