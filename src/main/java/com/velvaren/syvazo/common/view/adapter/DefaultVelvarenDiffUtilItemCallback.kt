package com.velvaren.syvazo.common.view.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Compares list items by equality: an item that equals the old one is the same item with the same
 * content.
 */
class DefaultVelvarenDiffUtilItemCallback<T> : DiffUtil.ItemCallback<T & Any>() {
    override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem
}
