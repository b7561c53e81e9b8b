package com.velvaren.syvazo.feature.gdpr.acceptance.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.View
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.destination.CMSSource

/**
 * The label's text without its markup tags, with each web address in it made a link: a tap opens
 * the address in the browser and then runs [onLinkClick]. [source] is the kind of CMS text this
 * is; web links open the same way for every kind.
 */
internal fun com.velvaren.syvazo.common.model.Label.toSpannable(
    context: Context,
    source: CMSSource,
    onLinkClick: () -> Unit,
): Spannable {
    val text = SpannableString(MarkupString(resolve(context)).asPlainString)
    val matcher = Patterns.WEB_URL.matcher(text)
    while (matcher.find()) {
        val url = matcher.group().let { if (it.contains("://")) it else "https://$it" }
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                widget.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                onLinkClick()
            }
        }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return text
}
