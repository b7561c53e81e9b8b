/*
 * Builds a file message row in code, without a layout file: a frame holding one button, both made
 * from the parent's context.
 */
package ai.priledex.obfs.binding

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A file message's row: the button that opens or downloads the file, in a full-width frame.
 */
internal class GenericFileItemBinding(
    val rootView: FrameLayout,
    val downloadButton: Button,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(parent: ViewGroup): GenericFileItemBinding {
            val root = FrameLayout(parent.context).apply {
                // RecyclerView.LayoutParams are used because the frame is a list item: full width,
                // and as tall as its content.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            val button = Button(parent.context)
            root.addView(button)
            // The root is not added to parent; the caller attaches it.
            return GenericFileItemBinding(root, button)
        }
    }
}
