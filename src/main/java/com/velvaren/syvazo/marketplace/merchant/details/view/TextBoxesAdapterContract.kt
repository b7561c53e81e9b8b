package com.velvaren.syvazo.marketplace.merchant.details.view

import com.velvaren.syvazo.ui.lists.expandable.text.AnimatedExpandableTextViewEntity

/**
 * What the merchant's text boxes list shows: the boxes in order, and which of them the user has
 * expanded, kept apart from the rows so that a rebind keeps them open.
 */
class TextBoxesAdapterContract {
    var items: List<AnimatedExpandableTextViewEntity> = emptyList()
    private val expanded = mutableSetOf<Int>()

    fun isExpanded(position: Int) = position in expanded

    fun toggle(position: Int) {
        if (!expanded.remove(position)) expanded.add(position)
    }
}
