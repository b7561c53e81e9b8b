/*
 * After each text change, swaps every URLSpan in the text for a LinkClickSpan over the same range,
 * so link taps reach the view's inline-click notifier; the before and during callbacks do nothing.
 */
package ai.priledex.chat.render

import ai.priledex.ui.view.TextViewWithClickableLinks
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.URLSpan

internal class LinkTextWatcher(
private val links: TextViewWithClickableLinks,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) {
        // A null editable falls back to a SpannableStringBuilder built from the view's current
        // text.
        val spannable = editable ?: SpannableStringBuilder.valueOf(links.text)
        spannable.getSpans<URLSpan>(0, spannable.length, URLSpan::class.java).forEach { span ->
                // Replace the original URLSpan with our custom LinkClickSpan
                spannable.setSpan(
                    LinkClickSpan(links, span),
                    spannable.getSpanStart(span),
                    spannable.getSpanEnd(span),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            // Removal comes after setSpan because getSpanStart and getSpanEnd return -1 for a
            // detached span; for example, a URLSpan on 4..10 yields a LinkClickSpan on 4..10.
            spannable.removeSpan(span)
        }
    }

}
