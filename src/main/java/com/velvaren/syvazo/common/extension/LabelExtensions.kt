package com.velvaren.syvazo.common.extension

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext
import com.velvaren.syvazo.common.model.Label

/** This text as a [Label]. */
fun String.toLabel(): Label = Label.of(this)

/** Shows [label] in this text view; a null label empties it. */
fun TextView.setLabel(label: Label?) {
    text = label?.resolve(context).orEmpty()
}

/** Shows [label] in this text view, and hides the view when there is no label. */
fun TextView.bindText(label: Label?) {
    setLabel(label)
    visibility = if (label == null) View.GONE else View.VISIBLE
}

/**
 * Shows [labelEntity] in at most [maxLines] lines, followed by [linkText] as a link that calls
 * [onLinkClick].
 */
fun TextView.bindText(labelEntity: Label, maxLines: Int, linkText: Label, onLinkClick: () -> Unit) {
    val link = linkText.resolve(context)
    text = SpannableStringBuilder(labelEntity.resolve(context)).append(' ').append(link, object : ClickableSpan() {
        override fun onClick(widget: View) = onLinkClick()
    }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.maxLines = maxLines
    movementMethod = LinkMovementMethod.getInstance()
}

/** The text of this label in the current composition's context. */
@Composable
@ReadOnlyComposable
fun Label.asString(): String = resolve(LocalContext.current)

/** The text of this label in the current composition's context. */
@Composable
@ReadOnlyComposable
fun Label.resolve(): String = resolve(LocalContext.current)
