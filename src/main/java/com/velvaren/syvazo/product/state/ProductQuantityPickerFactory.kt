/*
 * Decides whether the product screen shows a quantity picker. It returns picker state only when
 * the product has a current offer that is not digital and its status is available or upcoming.
 */
package com.velvaren.syvazo.product.state

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.offer.CurrentOffer
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.ProductStatus
import com.velvaren.syvazo.domain.product.ProductType
import com.velvaren.syvazo.product.view.viewentity.ProductQuantityPickerUiState
import org.koin.core.annotation.Factory

@Factory
internal class ProductQuantityPickerFactory {

    fun createQuantityPickerState(
        product: Product,
        quantity: Int,
        limitDescription: Label?,
    ): ProductQuantityPickerUiState? {
        // Without a current offer there is nothing to pick a quantity for, so the result is null.
        val offer: CurrentOffer = product.currentOffer ?: return null
        // A digital offer is rejected before the status check. For example, a non-digital offer
        // with UPCOMING status shows the picker, while the same offer with any status outside
        // allowedStatuses returns null.
        return when {
            offer.productType == ProductType.DIGITAL -> null
            product.status !in allowedStatuses -> null
            else -> ProductQuantityPickerUiState(
                quantity = quantity,
                limitDescription = limitDescription,
            )
        }
    }
}

/**
 * The set is private to this file and is shared by every factory instance.
 */
private val allowedStatuses = setOf(
    ProductStatus.AVAILABLE,
    ProductStatus.UPCOMING,
)
