/*
 * Holds the other-offers section: an optional header, the offer rows and how many show before the
 * toggle is used.
 */
package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

data class ProductOtherOffersViewEntity(
    val headerTitle: Label?,
    val otherOffers: List<OtherOfferViewEntity>,
    val defaultVisibleOffersCount: Int,
    val onToggleClick: (isExpanded: Boolean?) -> Unit,
) : RecyclableViewEntity {
    val hasOffers: Boolean
        get() = otherOffers.isNotEmpty()

    /**
     * Negative when there are fewer offers than defaultVisibleOffersCount, for example 2 offers
     * with 3 visible gives -1, which hasHiddenOffers treats as none.
     */
    val hiddenOffersCount: Int
        get() = otherOffers.size - defaultVisibleOffersCount

    val hasHiddenOffers: Boolean
        get() = hiddenOffersCount > 0
}
