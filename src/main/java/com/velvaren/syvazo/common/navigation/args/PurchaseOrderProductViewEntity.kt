/*
 * Builds a parcelable, display-ready row for one ordered product from online order details. Price,
 * title, creators and quantity become labels, and the optional labels are left null when they
 * would show nothing.
 */
package com.velvaren.syvazo.common.navigation.args

import android.os.Parcelable
import com.velvaren.syvazo.common.R
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.order.online.OnlineOrderProductDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseOrderProductViewEntity(
    val productId: String,
    val priceLabel: Label,
    val nameLabel: Label,
    val creatorsLabel: Label?,
    val quantityLabel: Label?
) : Parcelable {

    /**
     * A creators text that is empty or only whitespace gives a null creatorsLabel rather than a
     * blank label. The price label is the price's own toString output.
     */
    constructor(onlineOrderProductDetails: OnlineOrderProductDetails) : this(
        productId = onlineOrderProductDetails.id.value,
        priceLabel = onlineOrderProductDetails.price.toString().toLabel(),
        nameLabel = onlineOrderProductDetails.title.value.toLabel(),
        creatorsLabel = onlineOrderProductDetails.creators.text
            .takeIf { it.isNotBlank() }
            ?.toLabel(),
        // The quantity is only shown when more than one item was ordered
        quantityLabel = onlineOrderProductDetails.quantity.toInt()
            .takeIf { it > 1 }
            ?.let {
                // For a quantity of 3, this formats order_product_quantity with 3. A quantity of 1
                // fails the check, so quantityLabel stays null.
                Label.format(R.string.order_product_quantity, it)
            }
    )
}
