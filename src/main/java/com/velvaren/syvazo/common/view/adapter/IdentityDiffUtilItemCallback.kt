package com.velvaren.syvazo.common.view.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Compares list items by identity: an item is the same item only as the same object, whose
 * content is then the same too.
 */
class IdentityDiffUtilItemCallback<T> : DiffUtil.ItemCallback<T & Any>() {
    override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem === newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem === newItem
}
