package com.velvaren.syvazo.common.extension

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.common.view.adapter.MarginItemDecoration

/** Lays the list out as a horizontal slider, ready for its adapter. */
fun RecyclerView.setupAdapter() {
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
}

/** Lets go of the list's adapter (and so of its rows) when the view goes. */
fun RecyclerView.clear() {
    adapter = null
}

/** Lays the list out top to bottom. */
fun RecyclerView.setLayoutManager() {
    layoutManager = LinearLayoutManager(context)
}

/** Puts [spacingDp] between the list's rows (none before the first or after the last). */
fun RecyclerView.setSpacing(spacingDp: Int) {
    addItemDecoration(MarginItemDecoration(marginTop = spacingDp.dpToPx().toInt(), applyToFirstItem = false))
}
