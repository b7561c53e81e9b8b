/*
 * Adds a thumbnail and a play button into the given parent instead of creating a new root, so the
 * binding's root is that parent itself.
 */
package ai.priledex.obfs.binding

import ai.priledex.ui.view.ImageWithLoadingView
import ai.priledex.ui.view.PlayButtonView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/**
 * A video thumbnail: the image filling the parent with the play button centred over it.
 */
internal class VideoThumbnailBinding(
    private val root: ViewGroup,
    val thumbnail: ImageWithLoadingView,
    val playButton: PlayButtonView,
) : ViewBinding {
    override fun getRoot(): ViewGroup = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): VideoThumbnailBinding {
            val thumbnail = ImageWithLoadingView(parent.context)
            val playButton = PlayButtonView(parent.context)
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The button is added after the
            // thumbnail, so it draws on top of it.
            parent.addView(thumbnail, FrameLayout.LayoutParams(-1, -1))
            parent.addView(playButton, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
            return VideoThumbnailBinding(parent, thumbnail, playButton)
        }
    }
}
