package ai.priledex.ui.view

import ai.priledex.obfs.model.LinkSourceType
import ai.priledex.chat.render.ActionsSupplier
import ai.priledex.chat.render.LinkTextWatcher
import ai.priledex.obfs.tracking.UrlClickData
import ai.priledex.obfs.tracking.UrlClickNotifierImpl
import android.content.Context
import android.text.util.Linkify
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView that makes the links in its text clickable and reports inline link clicks.
 */
internal class TextViewWithClickableLinks @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // Lazy dependencies
    private val urlClickNotifierLazy = lazy(ActionsSupplier)
    private val urlClickNotifier by urlClickNotifierLazy

    /**
     * Linkify.ALL turns web URLs, email addresses, phone numbers and map addresses into links
     * whenever text is set.
     */
    init {
        // Enable link clicking
        setLinksClickable(true)
        // Enable autolink for all link types
        autoLinkMask = Linkify.ALL
        addTextChangedListener(LinkTextWatcher(this))
    }

    // Reports a click on a link inside the inline text
    fun notifyInlineTextClick(url: String) {
        // The click is reported with the InlineText source. The cast requires the supplied
        // notifier to be a UrlClickNotifierImpl; any other type throws ClassCastException.
        val data = UrlClickData(url, LinkSourceType.InlineText)
        (urlClickNotifier as UrlClickNotifierImpl).urlClickListener.onUrlClick(data)
    }
}
