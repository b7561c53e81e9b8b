/*
 * Carries the labels, image, price, rating and button text of a suggested product card, plus two
 * actions: onProductClick receives the clicked View, and onAddToCartClick takes no arguments.
 */
package com.velvaren.syvazo.purchase.browser.list.view.viewentity

import android.view.View
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ProductAverageRatingViewEntity
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.ui.components.price.ProductPriceViewEntity

data class SuggestedProductViewEntity(
    val title: Label,
    val subtitle: Label,
    val imageUrl: ImageUrl,
    val price: ProductPriceViewEntity,
    val rating: ProductAverageRatingViewEntity,
    val buttonText: Label,
    val transitionName: String,
    val onProductClick: (View) -> Unit,
    val onAddToCartClick: () -> Unit,
)
