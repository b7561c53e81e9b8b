/*
 * Builds a section header's views in code, not from XML. inflate creates a vertical, horizontally
 * centred column holding a row (avatar, then name) above a timestamp text. It returns them wrapped
 * in the binding, so callers reach each view directly.
 */
package ai.priledex.obfs.binding

import ai.priledex.obfs.view.toPx
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A section header row: the author's avatar and name above the date and time, centred in a
 * full-width column.
 */
internal class SectionHeaderBinding(
    val rootView: LinearLayout,
    val authorLinearLayout: LinearLayout,
    val authorAvatar: ImageView,
    val authorName: TextView,
    val timestampView: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(parent: ViewGroup): SectionHeaderBinding {
            val context = parent.context
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                // RecyclerView.LayoutParams fit the root's use as a list row, and the MATCH_PARENT
                // width lets the centre gravity centre the children across the whole row.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            val author = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
            val avatar = ImageView(context)
            val name = TextView(context)
            // The avatar gets a fixed toPx(24) square and a toPx(8) end margin that separates it
            // from the name.
            author.addView(avatar, LinearLayout.LayoutParams(toPx(24), toPx(24)).apply { marginEnd = toPx(8) })
            author.addView(name)
            val timestamp = TextView(context)
            // The order of addView sets the vertical order: the author row first, the timestamp
            // below it.
            root.addView(author)
            root.addView(timestamp)
            return SectionHeaderBinding(root, author, avatar, name, timestamp)
        }
    }
}
