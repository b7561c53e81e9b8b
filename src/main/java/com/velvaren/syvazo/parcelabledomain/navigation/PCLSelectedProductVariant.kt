/*
 * Carries a selected product variant across navigation as a Parcelable; the id and title are
 * wrapped in PCL types and the store-reservation flag is copied as is.
 */
package com.velvaren.syvazo.parcelabledomain.navigation

import android.os.Parcelable
import com.velvaren.syvazo.domain.navigation.SelectedProductVariant
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import com.velvaren.syvazo.parcelabledomain.product.PCLProductTitle
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLSelectedProductVariant(
    val productId: PCLProductId,
    val productTitle: PCLProductTitle,
    val isStoreReservationFlow: Boolean,
): Parcelable {

    /**
     * Builds the parcelable form from the domain variant, whose title field maps to productTitle
     * here.
     */
    constructor(selectedProductVariant: SelectedProductVariant) : this(
        productId = PCLProductId(selectedProductVariant.productId),
        productTitle = PCLProductTitle(selectedProductVariant.title),
        isStoreReservationFlow = selectedProductVariant.isStoreReservationFlow,
    )

    /**
     * Reverses the constructor, so a round trip gives back an equal id, title and flag.
     */
    fun toSelectedProductVariant(): SelectedProductVariant {
        return SelectedProductVariant(
            productId = productId.toDomain(),
            title = productTitle.toProductTitle(),
            isStoreReservationFlow = isStoreReservationFlow,
        )
    }
}
