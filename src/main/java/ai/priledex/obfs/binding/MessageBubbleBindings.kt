package ai.priledex.obfs.binding

import ai.priledex.obfs.view.toPx
import ai.priledex.ui.view.ImageWithLoadingView
import ai.priledex.ui.view.PriledexVectorView
import ai.priledex.ui.view.TextRoundedFrameLayout
import ai.priledex.ui.view.VideoThumbnailView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * A text message row: the bubble placed in the row's constraint layout.
 */
internal class TextBinding(
    private val root: ConstraintLayout,
    val textMessageBubbleView: TextRoundedFrameLayout,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        /** A full-width row holding the bubble; the bubble gets an id so it can be constrained. */
        fun inflate(parent: ViewGroup): TextBinding {
            val root = ConstraintLayout(parent.context)
            root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val bubble = TextRoundedFrameLayout(parent.context).apply { id = View.generateViewId() }
            root.addView(bubble, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return TextBinding(root, bubble)
        }
    }
}

/**
 * An action buttons message row and its bubble.
 */
internal class ActionTextBinding(
    private val root: View,
    val messageBubbleView: View,
) : ViewBinding {
    override fun getRoot(): View = root
}

/** The loading row shown above the history while older pages remain: a centred spinner. */
internal fun inflateProgress(parent: ViewGroup): ProgressBinding {
    val root = FrameLayout(parent.context)
    root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val bar = ProgressBar(parent.context)
    root.addView(bar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
    return ProgressBinding(root, bar)
}

/** An announcement row: a centred chip holding the icon and, after it, the text. */
internal fun inflateVectorLabel(parent: ViewGroup): VectorLabelBinding {
    val context = parent.context
    val root = ConstraintLayout(context)
    root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val chip = ConstraintLayout(context).apply { id = View.generateViewId(); setPadding(toPx(12), toPx(6), toPx(12), toPx(6)) }
    val icon = PriledexVectorView(context).apply { id = View.generateViewId() }
    val label = TextView(context).apply { id = View.generateViewId() }
    chip.addView(icon, ConstraintLayout.LayoutParams(toPx(16), toPx(16)))
    chip.addView(label, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { startToEnd = icon.id })
    root.addView(chip, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
    })
    return VectorLabelBinding(root, chip, icon, label)
}

/**
 * An image file row: the placeholder under the image (both 200 dp square).
 */
internal class ImageBinding(
    private val root: FrameLayout,
    val imageView: ImageWithLoadingView,
    val placeholder: ImageView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = root

    companion object {
        fun inflate(parent: ViewGroup): ImageBinding {
            val root = FrameLayout(parent.context)
            root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val placeholder = ImageView(parent.context)
            val image = ImageWithLoadingView(parent.context)
            root.addView(placeholder, FrameLayout.LayoutParams(toPx(200), toPx(200)))
            root.addView(image, FrameLayout.LayoutParams(toPx(200), toPx(200)))
            return ImageBinding(root, image, placeholder)
        }
    }
}

/**
 * A media message (an image or a video's thumbnail, one shown at a time), 240 dp wide in its
 * bubble; MediaRatioLayout sets the height from the media's ratio.
 */
internal class MediaItemBinding(
    val rootView: FrameLayout,
    val bubbleContentConstraintLayout: ConstraintLayout,
    val imageWithLoadingView: ImageWithLoadingView,
    val videoThumbnailView: VideoThumbnailView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        fun inflate(parent: ViewGroup): MediaItemBinding {
            val root = FrameLayout(parent.context)
            root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val bubble = ConstraintLayout(parent.context)
            val image = ImageWithLoadingView(parent.context).apply { id = View.generateViewId() }
            val video = VideoThumbnailView(parent.context).apply { id = View.generateViewId() }
            listOf(image, video).forEach { bubble.addView(it, ConstraintLayout.LayoutParams(toPx(240), ViewGroup.LayoutParams.WRAP_CONTENT)) }
            root.addView(bubble, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return MediaItemBinding(root, bubble, image, video)
        }
    }
}

/**
 * A video file row: the video's thumbnail with its play button, 240 by 135 dp.
 */
internal class VideoFileBinding(
    private val root: FrameLayout,
    val videoThumbnailView: VideoThumbnailView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = root

    companion object {
        fun inflate(parent: ViewGroup): VideoFileBinding {
            val root = FrameLayout(parent.context)
            root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val video = VideoThumbnailView(parent.context)
            root.addView(video, FrameLayout.LayoutParams(toPx(240), toPx(135)))
            return VideoFileBinding(root, video)
        }
    }
}
