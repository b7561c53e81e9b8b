/*
 * Turns the list of ChatItems into rows by giving each item class an Int view type, building the
 * holder for that type and binding the item into it. getItemViewType, onCreateViewHolder and
 * onBindViewHolder must agree: the code chosen for an item's class picks the holder, and the bind
 * step casts the holder back by the same class. Items of any class not listed get type 0 and are
 * shown as a bare TextView filled by describe. The handlers passed in are given to the holders as
 * they are created. The RecyclerView is held weakly and read only for its width when a carousel is
 * bound.
 */
package ai.priledex.chat.diff

import ai.priledex.Priledex
import ai.priledex.chat.holder.CarouselViewHolder
import ai.priledex.chat.holder.ChipViewHolder
import ai.priledex.chat.holder.GenericFileViewHolder
import ai.priledex.chat.holder.PlayVideoClickAction
import ai.priledex.chat.holder.VideoFileItemViewHolder
import ai.priledex.chat.holder.ImageFileViewHolder
import ai.priledex.chat.holder.MediaViewHolder
import ai.priledex.chat.holder.ProgressViewHolder
import ai.priledex.chat.holder.SectionHeaderViewHolder
import ai.priledex.chat.holder.TextMessageViewHolder
import ai.priledex.chat.template.ActionButtonsTemplate
import ai.priledex.chat.template.Announcement
import ai.priledex.chat.template.Button
import ai.priledex.chat.template.CarouselTemplate
import ai.priledex.chat.template.GenericFile
import ai.priledex.chat.template.ImageFile
import ai.priledex.chat.template.Loading
import ai.priledex.chat.template.MediaTemplate
import ai.priledex.chat.template.ChatItem
import ai.priledex.chat.template.QuickButtonsTemplate
import ai.priledex.chat.template.SectionHeader
import ai.priledex.chat.template.Text
import ai.priledex.chat.template.TypingOn
import ai.priledex.chat.template.VideoFile
import ai.priledex.obfs.binding.GenericFileItemBinding
import ai.priledex.obfs.binding.VideoFileBinding
import ai.priledex.obfs.binding.HorizontalScrollBinding
import ai.priledex.obfs.binding.ImageBinding
import ai.priledex.obfs.binding.MediaItemBinding
import ai.priledex.obfs.binding.QuickButtonsBinding
import ai.priledex.obfs.binding.SectionHeaderBinding
import ai.priledex.obfs.binding.TextBinding
import ai.priledex.obfs.binding.inflateProgress
import ai.priledex.obfs.binding.inflateVectorLabel
import ai.priledex.obfs.chat.ActionButtonClickHandler
import ai.priledex.obfs.chat.FileDownloadHandler
import ai.priledex.obfs.chat.ImageUrlHandler
import ai.priledex.obfs.chat.ItemActionHandler
import ai.priledex.obfs.chat.ItemClickHandler
import ai.priledex.obfs.chat.QuickButtonClickHandler
import ai.priledex.obfs.chat.VideoUrlHandler
import ai.priledex.obfs.quickreply.QuickReplyViewHolder
import ai.priledex.obfs.view.toPx
import ai.priledex.ui.view.PriledexTypingOnNativeAnimationView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * The chat list's adapter: the items that ChatItemMapper makes of the conversation, oldest first.
 * Text, quick-button and media messages, image and other files (a file's name on the button that
 * downloads it), video files (a thumbnail whose play button opens the video), carousels (cards
 * sized to the list's width), announcements, the typing dots and the loading row are drawn by their
 * holders; other items by a plain row with their text (a button reply's caption, an action
 * message's text and buttons). It keeps the screen's item callbacks for the message views that
 * render the templates.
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
) : ListAdapter<ChatItem, RecyclerView.ViewHolder>(ItemDiffCallback) {

    /** A row showing one item's text. */
    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /** The other side's typing indicator: the three bouncing dots. */
    class TypingHolder(view: PriledexTypingOnNativeAnimationView) : RecyclerView.ViewHolder(view)

    /**
     * The codes must match the branches of onCreateViewHolder. A Text item gets 1 and so a
     * TextMessageViewHolder, while a Button or ActionButtonsTemplate falls to 0 and gets a
     * RowHolder. The checks run in order, so if one listed class extended another, the first match
     * would decide the code.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is Text -> 1
        is Announcement -> 2
        is Loading -> 3
        is ImageFile -> 4
        is QuickButtonsTemplate -> 5
        is MediaTemplate -> 6
        is TypingOn -> 7
        is SectionHeader -> 8
        is GenericFile -> 9
        is CarouselTemplate -> 10
        is VideoFile -> 11
        else -> 0
    }

    /**
     * RecyclerView reuses a holder only for items of the same view type, which lets
     * onBindViewHolder cast without checking. Any code with no branch here, 0 included, yields a
     * RowHolder around a plain TextView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        1 -> TextMessageViewHolder(TextBinding.inflate(parent), clickListener, itemActionListener)
        2 -> ChipViewHolder(inflateVectorLabel(parent))
        3 -> ProgressViewHolder(inflateProgress(parent))
        4 -> ImageFileViewHolder(parent.context, ImageBinding.inflate(parent), onOpenImage, clickListener)
        5 -> QuickReplyViewHolder(QuickButtonsBinding.inflate(parent), quickButtonClickListener, itemActionListener)
        6 -> MediaViewHolder(MediaItemBinding.inflate(parent), onOpenVideo, onOpenImage, actionButtonClickListener)
        // The typing-dots view is built in code rather than inflated, and it gets fixed layout
        // params of toPx(56) by toPx(32).
        7 -> TypingHolder(PriledexTypingOnNativeAnimationView(parent.context).apply { layoutParams = RecyclerView.LayoutParams(toPx(56), toPx(32)) })
        8 -> SectionHeaderViewHolder(SectionHeaderBinding.inflate(parent))
        9 -> GenericFileViewHolder(parent.context, GenericFileItemBinding.inflate(parent), clickListener, onBeginDownload)
        // Unlike the other bindings, the carousel's is inflated with an explicit LayoutInflater
        // taken from the parent's context.
        10 -> CarouselViewHolder(parent.context, HorizontalScrollBinding.inflate(LayoutInflater.from(parent.context), parent), actionButtonClickListener)
        11 -> VideoFileItemViewHolder(parent.context, VideoFileBinding.inflate(parent), onOpenVideo, clickListener)
        else -> RowHolder(TextView(parent.context))
    }

    /**
     * Each cast relies on the item's class having produced the matching view type, so if the codes
     * above drift apart the cast throws ClassCastException. Loading and TypingOn rows bind
     * nothing, because their views take no data from the item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is Text -> (holder as TextMessageViewHolder).bind(item)
            is Announcement -> (holder as ChipViewHolder).bind(item)
            is Loading -> Unit
            is ImageFile -> (holder as ImageFileViewHolder).bind(item)
            is QuickButtonsTemplate -> (holder as QuickReplyViewHolder).bind(item)
            is MediaTemplate -> (holder as MediaViewHolder).bindMedia(item)
            is TypingOn -> Unit
            is SectionHeader -> (holder as SectionHeaderViewHolder).bindSectionHeader(item)
            is GenericFile -> (holder as GenericFileViewHolder).run {
                // A file from the history carries no name: the SDK's placeholder name, as in its download.
                binding.downloadButton.text = item.fileName ?: Priledex.dependencies.stringsRepository.value.getStrings().attachmentPlaceholderName
                // This is called on every bind with the current item, after the label is set, so a
                // reused holder works on the item it now shows.
                bindClickListener(item)
            }
            is CarouselTemplate -> (holder as CarouselViewHolder).bind(messageScrolled.get()?.width ?: 0, item)
            is VideoFile -> (holder as VideoFileItemViewHolder).let { it.binding.videoThumbnailView.onPlayVideoAction = PlayVideoClickAction(it, item) }
            else -> (holder as RowHolder).text.text = describe(item)
        }
    }

    /**
     * Supplies the text for the fallback rows only. A Button shows its caption, and an
     * ActionButtonsTemplate shows its message followed by its button captions in brackets. For
     * example, message Pick with buttons Yes and No gives "Pick [Yes, No]", and with no buttons it
     * gives "Pick []". Any other class shows its name.
     */
    private fun describe(item: ChatItem): String = when (item) {
        is Button -> item.caption
        is ActionButtonsTemplate -> item.message + item.buttons.joinToString(prefix = " [", postfix = "]") { it.caption }
        else -> item.name
    }
}
