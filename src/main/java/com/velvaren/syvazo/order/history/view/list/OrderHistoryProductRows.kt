/*
 * Fills a linear container with one inflated row per product of an order, and both the store and
 * the online order rows use it so their products look alike. It runs on every bind, so it clears
 * the container first and builds all rows from scratch.
 */
package com.velvaren.syvazo.order.history.view.list

import android.widget.LinearLayout
import com.velvaren.syvazo.common.extension.inflateItem
import com.velvaren.syvazo.common.extension.layoutInflater
import com.velvaren.syvazo.common.extension.setLabel
import com.velvaren.syvazo.order.R
import com.velvaren.syvazo.order.databinding.MeaOrderLayoutOrderHistoryProductItemBinding
import com.velvaren.syvazo.order.view.OrderHistoryProductViewEntity

/** Shows [products] in [container] as an order's product rows (title, author, pieces, price), in place of the rows it held. */
internal fun showOrderHistoryProducts(container: LinearLayout, products: List<OrderHistoryProductViewEntity>) {
    // Recycled holders reach this still holding the rows of an earlier order; without this step
    // those rows would pile up under the new ones.
    container.removeAllViews()
    products.forEach { product ->
        val row = container.layoutInflater.inflateItem(R.layout.mea_order_layout_order_history_product_item, container)
        MeaOrderLayoutOrderHistoryProductItemBinding.bind(row).apply {
            productTitleText.setLabel(product.title)
            productAuthorText.setLabel(product.author)
            productQuantityText.setLabel(product.quantityLabel)
            productPriceView.setPrice(product.priceViewEntity, false)
        }
        container.addView(row)
    }
}
