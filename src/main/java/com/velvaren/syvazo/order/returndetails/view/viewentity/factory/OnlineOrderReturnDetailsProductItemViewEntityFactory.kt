/*
 * Turns one returned product from the domain into its row entity, keeping the image as it is and
 * wrapping the texts as labels.
 */
package com.velvaren.syvazo.order.returndetails.view.viewentity.factory

import com.velvaren.syvazo.common.extension.toDisplayString
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnProductDetails
import com.velvaren.syvazo.order.R
import com.velvaren.syvazo.order.returndetails.view.viewentity.OnlineOrderReturnDetailsProductItemViewEntity

/** Makes a returned product's row. */
internal class OnlineOrderReturnDetailsProductItemViewEntityFactory {
    /**
     * The quantity label is a string resource filled with the piece count and then the unit price
     * as display text, in that order.
     */
    fun create(product: OnlineOrderReturnProductDetails) = OnlineOrderReturnDetailsProductItemViewEntity(
        image = product.imageUrl,
        title = product.title.toLabel(),
        creators = product.creators.text.toLabel(),
        quantity = Label.fromResource(R.string.mea_order_return_details_quantity, product.quantity, product.price.toDisplayString()),
    )
}
