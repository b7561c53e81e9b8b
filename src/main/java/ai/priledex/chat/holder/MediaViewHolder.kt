/*
 * Binds one media chat item into a bubble that holds both an image view and a video thumbnail
 * view. bindMedia first hides both views, then shows only the one that matches the item's media
 * type. It wires that view's click to the injected handler, passing the item and its media text,
 * and sizes it through MediaRatioLayout against the bubble's constraint layout. Colors come from a
 * resolver that is read from Priledex dependencies on first use and then cached.
 */
package ai.priledex.chat.holder

import ai.priledex.Priledex
import ai.priledex.obfs.binding.MediaItemBinding
import ai.priledex.obfs.chat.ActionButtonClickHandler
import ai.priledex.obfs.chat.ImageUrlHandler
import ai.priledex.obfs.chat.MediaRatioLayout
import ai.priledex.obfs.chat.VideoUrlHandler
import ai.priledex.chat.template.Image
import ai.priledex.chat.template.MediaTemplate
import ai.priledex.chat.template.Video
import ai.priledex.obfs.view.setVisible
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * Delivers either images or videos, depending on its viewmodel content.
 */
internal class MediaViewHolder(
    internal val binding: MediaItemBinding,
    private val onPlayVideoButtonClick: VideoUrlHandler,
    private val onImageClick: ImageUrlHandler,
    private val onActionButtonClick: ActionButtonClickHandler
) : RecyclerView.ViewHolder(binding.rootView) {

    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * Resolved on first access, so creating a holder does not read Priledex. The value is
     * then cached for the life of the holder.
     */
    private val colorsProviderLazy = lazy {
        Priledex
            .dependencies
            .authorColorResolver
            .value
    }

    private val bubbleStyleLazy = lazy {
        Priledex
            .dependencies
            .bubbleStyle
            .value
    }

    fun bindMedia(item: MediaTemplate) {
        // Both views are hidden first so a recycled holder does not keep showing the previous
        // item's view; a media type other than Image or Video leaves both hidden.
        val imageViewMediaItemImage = binding.imageWithLoadingView.apply { setVisible(false) }
        val videoThumbnailView = binding.videoThumbnailView.apply { setVisible(false) }

        when (item.mediaType) {
            is Image -> {
                imageViewMediaItemImage.setScaleType(ImageView.ScaleType.CENTER_CROP)
                // The same media text that is handed to the click handler is also the URL passed
                // to loadImageFromUrl below.
                imageViewMediaItemImage.setOnClickListener { onImageClick(item, item.mediaType.text) }
                imageViewMediaItemImage.setBackgroundColor(
                    colorsProviderLazy
                        .value
                        .getAuthorTextColor(item.author)
                )
                imageViewMediaItemImage.setLoadingViewColorTint(
                    colorsProviderLazy.value.getAuthorBubbleColor(item.author)
                )
                // The ratio is applied before the image starts loading, and the view is made
                // visible only after the load has been requested.
                MediaRatioLayout.applyMediaRatio(
                    imageViewMediaItemImage,
                    item.mediaRatio,
                    binding.bubbleContentConstraintLayout
                )

                imageViewMediaItemImage.loadImageFromUrl(item.mediaType.text)
                imageViewMediaItemImage.setVisible(true)
            }

            is Video -> {
                // Only the play action is stored here and nothing is loaded at bind time; the
                // handler runs when the thumbnail view invokes the action.
                videoThumbnailView.onPlayVideoAction = {
                    onPlayVideoButtonClick(item, item.mediaType.text)
                }
                MediaRatioLayout.applyMediaRatio(
                    videoThumbnailView,
                    item.mediaRatio,
                    binding.bubbleContentConstraintLayout
                )
                videoThumbnailView.setVisible(true)
            }

            else -> Unit
        }
    }
}
