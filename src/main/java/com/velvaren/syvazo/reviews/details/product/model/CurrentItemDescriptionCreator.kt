/*
 * Formats an item's one-based position in screenIds, together with the list size, into a label.
 */
package com.velvaren.syvazo.reviews.details.product.model

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.reviews.R

class CurrentItemDescriptionCreator(
    private val screenIds: List<Long>
) {
    fun describeItem(itemId: Long): Label {
        // An id missing from the list gives 0. For example, id 20 in [10, 20, 30] gives 2, passed
        // with size 3.
        val currentItemIdx = screenIds.indexOf(itemId) + 1
        return Label.fromResource(R.string.f, currentItemIdx, screenIds.size)
    }
}
