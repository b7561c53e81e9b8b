package com.velvaren.syvazo.common.extension

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Lays the list out as a horizontal slider, ready for its adapter. */
fun RecyclerView.setupAdapter() {
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
}

/** Lets go of the list's adapter (and so of its rows) when the view goes. */
fun RecyclerView.clear() {
    adapter = null
}
