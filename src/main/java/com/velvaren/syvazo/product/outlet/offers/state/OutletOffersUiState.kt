/*
 * Holds everything the outlet offers screen shows for one product. It covers the product header
 * fields, the toolbar title, the like button, an optional filter chip, sort availability and sort
 * info, and the list of offer rows. The companion object exposes one shared blank instance to use
 * as a default value.
 */
package com.velvaren.syvazo.product.outlet.offers.state

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.product.ProductStatus
import com.velvaren.syvazo.product.view.viewentity.LikeButtonViewEntity
import com.velvaren.syvazo.product.view.viewentity.ProductMerchantsSortViewEntity
import com.velvaren.syvazo.ui.components.sort.SortViewEntity

data class OutletOffersUiState(
    val productTitle: Label,
    val productStatus: ProductStatus,
    val category: Label,
    val imageUrl: ImageUrl,
    val creators: Label,
    val filter: SortViewEntity?,
    val toolbarTitle: Label,
    val likeButton: LikeButtonViewEntity,
    val sortAvailable: Boolean,
    val sortOrderInfo: ProductMerchantsSortViewEntity?,
    val offers: List<OutletOffersItemUiState>,
) {

    companion object {
        /**
         * Labels and the image are empty, and the status is AVAILABLE. There is no filter, no sort
         * info and no offers, yet sortAvailable is still true.
         */
        private val EMPTY = OutletOffersUiState(
            productTitle = Label.empty(),
            productStatus = ProductStatus.AVAILABLE,
            category = Label.empty(),
            imageUrl = ImageUrl.empty(),
            creators = Label.empty(),
            filter = null,
            toolbarTitle = Label.empty(),
            likeButton = LikeButtonViewEntity.empty,
            sortAvailable = true,
            sortOrderInfo = null,
            offers = emptyList(),
        )

        /**
         * Each access returns the same EMPTY object rather than building a fresh one.
         */
        val empty: OutletOffersUiState
            get() = EMPTY
    }
}
