/*
 * Shows an image message in a chat row, from a local content URI when the item has one and
 * otherwise from its remote file URL. Both loading paths tint the loading view with the author's
 * bubble color, set the background to the author's text color and make the image visible. An item
 * with neither source hides the image and drops its listener. The author color resolver is read
 * from the shared Priledex dependencies on first use.
 */
package ai.priledex.chat.holder

import ai.priledex.Priledex
import ai.priledex.obfs.binding.ImageBinding
import ai.priledex.obfs.chat.ImageUrlHandler
import ai.priledex.obfs.chat.ItemClickHandler
import ai.priledex.chat.template.ImageFile as ImageFileMessage
import ai.priledex.obfs.view.setVisible
import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

internal class ImageFileViewHolder(
    private val context: Context,
    private val binding: ImageBinding,
    private val onImageClick: ImageUrlHandler,
    private val onRetryButtonClick: ItemClickHandler
) : RecyclerView.ViewHolder(binding.root) {
    private val config by lazy { Priledex.dependencies.authorColorResolver.value }
    private val colors by lazy { Priledex.dependencies.bubbleStyle.value }

    fun bind(item: ImageFileMessage) {
        val contentUri = item.contentUri
        // The local URI wins over the URL, so an item that holds both is loaded from contentUri.
        if (contentUri != null) {
            with(binding) {
                imageView.run {
                    loadImage(contentUri)
                    setScaleType(ImageView.ScaleType.CENTER_CROP)
                    setLoadingViewColorTint(config.getAuthorBubbleColor(item.author))
                    setBackgroundColor(config.getAuthorTextColor(item.author))

                    // A tap passes the remote URL, not the local URI. An image loaded from
                    // contentUri with a null fileUrl therefore ignores taps.
                    setOnClickListener {
                        item.fileUrl?.let {
                            onImageClick(item, it)
                        }
                    }

                    setVisible(true)
                }
            }
        } else if (item.fileUrl != null) {
            with(binding) {
                imageView.run {
                    loadImageFromUrl(item.fileUrl)
                    setScaleType(ImageView.ScaleType.CENTER_CROP)
                    setLoadingViewColorTint(config.getAuthorBubbleColor(item.author))
                    setBackgroundColor(config.getAuthorTextColor(item.author))
                    setOnClickListener { onImageClick(item, item.fileUrl) }
                    setVisible(true)
                }
            }
        } else {
            // Clearing the placeholder and the listener keeps a recycled row from showing an image
            // from its earlier item or reacting to taps on it.
            binding.imageView.run {
                binding.placeholder.setImageResource(android.R.color.transparent)
                setOnClickListener(null)
                setVisible(false)
            }
        }
    }

    /**
     * Equal when the context, the binding and both handlers match; the bound item plays no part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageFileViewHolder) return false

        if (context != other.context) return false
        if (binding != other.binding) return false
        if (onImageClick != other.onImageClick) return false
        if (onRetryButtonClick != other.onRetryButtonClick) return false

        return true
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + binding.hashCode()
        result = 31 * result + onImageClick.hashCode()
        result = 31 * result + onRetryButtonClick.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImageFileItemViewHolder(context=$context, binding=$binding, onImageClick=$onImageClick, onRetryButtonClick=$onRetryButtonClick)"
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
