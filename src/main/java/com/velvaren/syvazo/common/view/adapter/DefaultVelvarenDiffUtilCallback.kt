/*
 * Gives DiffUtil two fixed list snapshots to compare by position, using equality for both item
 * identity and content.
 */
package com.velvaren.syvazo.common.view.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares an old and a new list item by item, by equality.
 */
class DefaultVelvarenDiffUtilCallback<T>(
    private val oldList: List<T>,
    private val newList: List<T>,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Any field that differs makes a different item, so DiffUtil reports a removal plus an
     * insertion, never a change.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
