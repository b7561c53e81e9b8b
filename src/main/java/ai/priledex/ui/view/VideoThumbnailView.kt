package ai.priledex.ui.view

import ai.priledex.obfs.binding.VideoThumbnailBinding
import ai.priledex.chat.render.ColorsSupplierForLinks
import ai.priledex.chat.render.EmptyUnitSupplierB
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

/**
 * A view with an [ImageWithLoadingView] as a video thumbnail and a
 * [PlayButtonView] as a play button; clicking either of them runs
 * [onPlayVideoAction].
 */
internal class VideoThumbnailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    // Lazy dependencies
    private val colorsProviderLazy = lazy(ColorsSupplierForLinks)
    private val colorsProvider by colorsProviderLazy

    // Click listener
    var onPlayVideoAction: () -> Unit = EmptyUnitSupplierB

    // ViewBinding
    private val binding: VideoThumbnailBinding = VideoThumbnailBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    /**
     * The thumbnail background color is read once here, so later changes to the color
     * configuration do not reach this view.
     */
    init {
        setBackgroundColor(colorsProvider.configuration.videoThumbnailPlaceholderColor)
        setupClickListeners()
    }

    /**
     * Both listeners read onPlayVideoAction at click time, so the action can be assigned after
     * construction. Until it is assigned, the default supplied instance runs.
     */
    fun setupClickListeners() {
        binding.thumbnail.setOnClickListener { onPlayVideoAction() }
        binding.playButton.setOnClickListener { onPlayVideoAction() }
    }
}
