package ai.priledex.chat.diff

import ai.priledex.chat.holder.TextMessageViewHolder2
import ai.priledex.chat.template.GroupPosition
import ai.priledex.chat.template.Hidden
import ai.priledex.chat.template.Mode
import ai.priledex.chat.template.Text
import ai.priledex.obfs.binding.TextBinding
import ai.priledex.obfs.chat.ActionButtonClickHandler
import ai.priledex.obfs.chat.FileDownloadHandler
import ai.priledex.obfs.chat.ImageUrlHandler
import ai.priledex.obfs.chat.ItemActionHandler
import ai.priledex.obfs.chat.ItemClickHandler
import ai.priledex.obfs.chat.QuickButtonClickHandler
import ai.priledex.obfs.chat.VideoUrlHandler
import ai.priledex.obfs.model.Button2
import ai.priledex.obfs.model.FileMessage
import ai.priledex.obfs.model.Message2
import ai.priledex.obfs.model.NoSender
import ai.priledex.obfs.model.QuickButtonsTemplate
import ai.priledex.obfs.model.TextMessage
import ai.priledex.obfs.model.TypingOn
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * The chat list's adapter: one row per message of the conversation, oldest first. A text message is
 * drawn by [TextMessageViewHolder2] in its bubble; other messages by a plain row with their text
 * (a file's name, a button reply's caption, a quick-button message's question) and their status.
 * It keeps the screen's item callbacks for the message views that render the templates.
 */
internal class MessageAdapter(
    val messageScrolled: WeakReference<RecyclerView>,
    val clickListener: ItemClickHandler,
    val quickButtonClickListener: QuickButtonClickHandler,
    val onOpenVideo: VideoUrlHandler,
    val onOpenImage: ImageUrlHandler,
    val actionButtonClickListener: ActionButtonClickHandler,
    val onBeginDownload: FileDownloadHandler,
    val itemActionListener: ItemActionHandler,
) : ListAdapter<Any?, RecyclerView.ViewHolder>(SameMessage) {

    /** A row showing one message. */
    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun getItemViewType(position: Int) = if (getItem(position) is TextMessage) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        if (viewType == 1) TextMessageViewHolder2(TextBinding.inflate(parent), clickListener, itemActionListener)
        else RowHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is TextMessageViewHolder2 && item is TextMessage) holder.bind(item.toTemplate())
        else (holder as RowHolder).text.text = describe(item)
    }

    /** The holder's view of a text message: the user's own (no sender) on the end side, alone in its group. */
    private fun TextMessage.toTemplate() = Text(
        draftId ?: messageId, messageId, timestampMillis,
        if (author is NoSender) Hidden.INSTANCE_HIDDEN else Mode.Visible,
        null, GroupPosition.ONLY_ONE, showDetails, text
    )

    private fun describe(item: Any?): String {
        val message = item as? Message2 ?: return item.toString()
        val content = when (message) {
            is TextMessage -> message.text
            is FileMessage -> message.fileName.orEmpty()
            is Button2 -> message.caption
            is QuickButtonsTemplate -> message.message + message.buttons.joinToString(prefix = " [", postfix = "]") { it.caption }
            is TypingOn -> "…"
            else -> message.javaClass.simpleName
        }
        return "$content (${message.messageStatus})"
    }

    /** Rows of the same message id are one entry; equal messages need no redraw. */
    private object SameMessage : DiffUtil.ItemCallback<Any?>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) =
            (oldItem as? Message2)?.messageId == (newItem as? Message2)?.messageId

        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
}
