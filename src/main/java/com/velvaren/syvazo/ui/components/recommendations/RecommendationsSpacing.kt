package com.velvaren.syvazo.ui.components.recommendations

import androidx.recyclerview.widget.RecyclerView

/** Insets a recommendations slider in a bottom sheet by the sheet's 16 dp margins, its rows scrolling under them. */
fun RecyclerView.applyBottomSheetSpacing() {
    val margin = (16 * resources.displayMetrics.density).toInt()
    setPadding(margin, paddingTop, margin, paddingBottom)
    clipToPadding = false
}
