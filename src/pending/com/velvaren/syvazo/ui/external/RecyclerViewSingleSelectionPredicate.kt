/*
 * Selection predicate for a single-choice list. Selecting is always allowed, while deselecting
 * depends on the bound item's activated state, found either by id or by adapter position.
 */
package com.velvaren.syvazo.ui.external

import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewSingleSelectionPredicate(
    private val recyclerView: RecyclerView,
) : SelectionTracker.SelectionPredicate<Long>() {

    // Deselecting is only allowed for a bound item whose view is not activated.
    override fun canSetStateForId(
        key: Long,
        nextState: Boolean,
    ): Boolean {
        val isNotActivated = recyclerView.findViewHolderForItemId(key)?.itemView?.isActivated == false
        return nextState || isNotActivated
    }

    override fun canSetStateAtPosition(
        position: Int,
        nextState: Boolean,
    ): Boolean {
        // If no view holder is bound at the position, the chained call yields null, which is not
        // false, so deselection is refused.
        val isNotActivated = recyclerView.findViewHolderForAdapterPosition(position)?.itemView?.isActivated == false
        return nextState || isNotActivated
    }

    override fun canSelectMultiple(): Boolean = false
}
