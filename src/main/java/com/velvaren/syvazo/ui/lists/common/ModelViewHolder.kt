package com.velvaren.syvazo.ui.lists.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A view holder that shows one item of type [T] at a list position.
 */
abstract class ModelViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(model: T, position: Int)
}
