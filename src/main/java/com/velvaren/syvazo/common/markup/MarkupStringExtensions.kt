package com.velvaren.syvazo.common.markup

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.MarkupString

private val MARKUP_TAG = Regex("""\[[A-Za-z_]+]""")

/** A label holding the markup text, to be drawn with its styles. */
fun MarkupString.toLabel(): Label = Label.fromMarkup(value)

/** A label of [markup] to be drawn with its styles; same as [toLabel]. */
fun formatMarkup(markup: MarkupString): Label = markup.toLabel()

/** Same as [toLabel]. */
fun MarkupString.markupLabel(): Label = toLabel()

/** Same as [toLabel]. */
fun MarkupString.toMarkupLabel(): Label = toLabel()

/** Same as [toLabel]. */
fun MarkupString.toDisplayText(): Label = toLabel()

fun MarkupString.toText(): Label = toLabel()

/** Same as [toLabel]. */
fun MarkupString.toMarkup(): Label = toLabel()

/** The text without its markup tags, for analytics and accessibility. */
fun MarkupString.toPlainText(): String = value.replace(MARKUP_TAG, "")

/** The text without its markup tags. */
fun MarkupString.toPlainString(): String = toPlainText()

/** A label keeping the markup, so the text is drawn with its styles (bold, colours...). */
fun MarkupString.toAnnotatedString(): Label = toLabel()

/** Same as [toPlainText]. */
fun MarkupString.plainText(): String = toPlainText()

/** Same as [toLabel]. */
fun MarkupString.asLabel(): Label = toLabel()

/** Same as [toLabel]. */
fun MarkupString.toStyledText(): Label = toLabel()

/** The text without its markup tags, for a message shown as it is. */
fun MarkupString.toCharSequence(): CharSequence = toPlainText()
