/*
 * Short names for checking whether a `RecyclerView` can still scroll down or up.
 */
package ai.priledex.obfs.view

import androidx.recyclerview.widget.RecyclerView

/**
 * A positive direction asks whether content remains further down; a negative one asks whether
 * content remains above.
 */
internal fun RecyclerView.canScrollDown() = canScrollVertically(1)

internal fun RecyclerView.canScrollUp() = canScrollVertically(-1)
