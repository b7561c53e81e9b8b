/*
 * On tap, passes the wrapped URLSpan's URL to the view's notifyInlineTextClick; the clicked View
 * argument is not used.
 */
package ai.priledex.chat.render

import ai.priledex.ui.view.TextViewWithClickableLinks
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

internal class LinkClickSpan(
    val links: TextViewWithClickableLinks,
    val span: URLSpan
) : ClickableSpan() {
    override fun onClick(view: View) {
        val url = span.url
        links.notifyInlineTextClick(url)
    }
}
