/*
 * Builds one summary product row from a cart item and keeps no state. Title, creators and
 * condition labels are read directly from the item, while the shown price is the unit price
 * multiplied by the quantity.
 */
package com.velvaren.syvazo.purchase.summary.view.adapter

import com.velvaren.syvazo.common.extension.labelResource
import com.velvaren.syvazo.common.markup.asLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.price.PriceType
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.purchase.R
import com.velvaren.syvazo.ui.components.price.ProductPriceViewEntity
import com.velvaren.syvazo.ui.components.price.ProductPriceViewEntityFactory

class PurchaseSummaryOrderProductFactory {
    fun createViewEntity(item: CartItem) = PurchaseSummaryOrderProductViewEntity(
        titleLabel = createTitleLabel(item = item),
        creatorsLabel = createCreatorsLabel(item = item),
        isPremiumPrice = isPremiumPrice(item),
        totalPrice = createTotalPrice(item = item),
        quantityLabel = createQuantityLabel(item = item),
        quantity = getQuantity(item),
        conditionDescription = createConditionDescription(item)
    )

    private fun createConditionDescription(item: CartItem): Label? = item
        .conditionDescription
        ?.asLabel()

    private fun getQuantity(item: CartItem): Int = item.quantity.value

    /**
     * Uses the same getQuantity as the quantity field, so the label and the number always agree.
     */
    private fun createQuantityLabel(item: CartItem): Label = Label.of(
        R.string.d1,
        getQuantity(item).toString()
    )

    /**
     * A null price counts as not premium here, so this never throws.
     */
    private fun isPremiumPrice(item: CartItem): Boolean = item.price?.priceType == PriceType.PREMIUM

    /**
     * Keeps the item's price type and replaces only the money with unit amount times quantity,
     * e.g. 12.50 × 3 gives 37.50; requireNotNull throws IllegalArgumentException when the item has
     * no price, so unlike isPremiumPrice this step needs one.
     */
    private fun createTotalPrice(item: CartItem): ProductPriceViewEntity =
        ProductPriceViewEntityFactory.create(
            requireNotNull(item.price).let { it.copy(money = Money.of(it.money.amount * getQuantity(item).toBigDecimal())) }
        )

    private fun createTitleLabel(item: CartItem): Label = item.title.value.labelResource

    private fun createCreatorsLabel(item: CartItem): Label? = item
        .creators
        ?.text
        ?.labelResource
}
