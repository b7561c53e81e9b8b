package com.velvaren.syvazo.purchase.browser.infopointcart.viewmodel

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.product.ProductStatus
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.purchase.R
import com.velvaren.syvazo.purchase.browser.infopointcart.view.InfoPointCartArgs
import com.velvaren.syvazo.purchase.browser.infopointcart.view.adapter.HeaderInfoPointItem
import com.velvaren.syvazo.purchase.browser.infopointcart.view.adapter.ProductInfoPointItem
import com.velvaren.syvazo.purchase.browser.infopointcart.view.viewentity.InfoPointCartItemViewEntity

/**
 * Builds the list once from args; nothing here updates it again.
 */
class InfoPointCartViewModel(args: InfoPointCartArgs) : AutoDisposableViewModel() {

    val itemsLiveData: VelvarenLiveData<List<Any>> = VelvarenLiveData()
    val showAllLiveData: VelvarenLiveData<Boolean> = VelvarenLiveData()

    init {
        // The list always starts with a header item, even when no item is unavailable.
        itemsLiveData.update(buildItems(args.items))
        // For example, 5 items gives true and 4 gives false.
        showAllLiveData.update(isCollapsible(args.items.size))
    }

    fun buildItems(items: List<CartItem>): List<Any> = mutableListOf<Any>().apply {
        add(buildHeader(items))
        addAll(toViewEntities(items).map(::ProductInfoPointItem))
    }

    // Unavailable items are listed before the available ones
    fun toViewEntities(items: List<CartItem>): List<InfoPointCartItemViewEntity> {
        // filter keeps relative order, so each group stays in its original cart order.
        return (items.filter { it.status != ProductStatus.AVAILABLE } + items.filter { it.status == ProductStatus.AVAILABLE })
            .map { cartItem ->
                InfoPointCartItemViewEntity(
                    title = cartItem.title.value.toLabel(),
                    creators = cartItem.creators?.displayText?.toLabel(),
                    imageUrl = cartItem.imageUrl,
                    quantity = Label.of(
                        R.string.info_point_cart_item_quantity,
                        cartItem.quantity.value
                    ),
                    isAvailable = cartItem.status == ProductStatus.AVAILABLE
                )
            }
    }

    fun buildHeader(items: List<CartItem>): HeaderInfoPointItem {
        // Any status other than AVAILABLE counts as unavailable.
        val unavailableItemsCount = items.count { it.status != ProductStatus.AVAILABLE }
        // With 0 unavailable items the text is null, with 1 singular, with more plural.
        val text = when {
            unavailableItemsCount > 1 -> Label.of(R.string.info_point_cart_header_unavailable_products)
            unavailableItemsCount == 1 -> Label.of(R.string.info_point_cart_header_unavailable_product)
            else -> null
        }
        return HeaderInfoPointItem(text)
    }

    fun isCollapsible(itemsSize: Int) = itemsSize > 4
}
