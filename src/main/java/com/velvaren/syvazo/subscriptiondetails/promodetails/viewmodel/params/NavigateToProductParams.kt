/*
 * Bundles the shared view, promotion product and selected image index needed to navigate to a
 * product.
 */
package com.velvaren.syvazo.subscriptiondetails.promodetails.viewmodel.params

import android.view.View
import com.velvaren.syvazo.domain.subscriptionfree.promotion.product.PromotionProduct

data class NavigateToProductParams(
    val sharedView: View,
    val product: PromotionProduct,
    val selectedImageIndex: Int
)
