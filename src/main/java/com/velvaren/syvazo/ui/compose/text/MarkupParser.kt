package com.velvaren.syvazo.ui.compose.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.velvaren.syvazo.ui.graphics.VelvarenColors

private val TAG = Regex("""\[([A-Za-z_]+)]""")

/**
 * Turns a markup text into styled text. A tag such as `[b]` or `[CONTENT_ACCENT]` opens a style
 * and the same tag closes it; `[b]` bold, `[i]` italic, `[u]` underline, `[s]` strike-through and
 * the `CONTENT_...` tags a theme colour. Square brackets that name no known tag stay as text, and
 * a tag left open runs to the end.
 */
fun parseMarkup(markup: String, colors: VelvarenColors): AnnotatedString = buildAnnotatedString {
    val open = mutableMapOf<String, Int>()
    var last = 0
    for (match in TAG.findAll(markup)) {
        val tag = match.groupValues[1].uppercase()
        val style = markupSpanStyle(tag, colors) ?: continue
        append(markup.substring(last, match.range.first))
        last = match.range.last + 1
        val start = open.remove(tag)
        if (start == null) {
            open[tag] = length
        } else {
            addStyle(style, start, length)
        }
    }
    append(markup.substring(last))
    open.forEach { (tag, start) -> markupSpanStyle(tag, colors)?.let { addStyle(it, start, length) } }
}

/** The style of one markup tag, or null for a name that is no tag. */
internal fun markupSpanStyle(tag: String, colors: VelvarenColors): SpanStyle? = when (tag) {
    "B" -> SpanStyle(fontWeight = FontWeight.Bold)
    "I" -> SpanStyle(fontStyle = FontStyle.Italic)
    "U" -> SpanStyle(textDecoration = TextDecoration.Underline)
    "S" -> SpanStyle(textDecoration = TextDecoration.LineThrough)
    else -> markupColor(tag, colors)?.let { SpanStyle(color = it) }
}

private fun markupColor(tag: String, colors: VelvarenColors): Color? = when (tag) {
    "CONTENT_PRIMARY" -> colors.textPrimary
    "CONTENT_SECONDARY", "CONTENT_SECONDARDY" -> colors.textSecondary
    "CONTENT_ACCENT" -> colors.primary
    "CONTENT_POSITIVE" -> colors.iconSuccess
    "CONTENT_NEGATIVE" -> colors.iconError
    "CONTENT_INFO" -> colors.iconInfo
    "CONTENT_PREMIUM", "CONTENT_PREMIUM_PRIMARY", "CONTENT_PREMIUM_ADAPTIVE",
    "CONTENT_PREMIUM_PRICE", "CONTENT_PREMIUM_FREE" -> colors.secondary
    "ALWAYS_WHITE" -> colors.staticWhite
    else -> null
}
