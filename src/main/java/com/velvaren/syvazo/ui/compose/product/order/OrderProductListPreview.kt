/*
 * Gives Compose previews two order product lists: all three sample post-purchase products, and the
 * first two alone, each with a matching header.
 */
package com.velvaren.syvazo.ui.compose.product.order

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.ui.compose.product.postpurchase.ProductPostPurchasePreview
import com.velvaren.syvazo.ui.compose.product.postpurchase.ProductPostPurchaseUiState

internal class OrderProductListPreview : PreviewParameterProvider<OrderProductListUiState> {

    private val products = ProductPostPurchasePreview().values.toList()

    /**
     * Indexing is safe because ProductPostPurchasePreview yields exactly three states.
     */
    private val firstProduct = products[0]
    private val secondProduct = products[1]

    /**
     * The header text is written by hand to match the count of the products passed with it.
     */
    private val threeProducts = OrderProductListUiState(
        header = "3 produkty",
        products = products,
    )

    private val twoProducts = OrderProductListUiState(
        header = "2 produkty",
        products = listOf(firstProduct, secondProduct)
    )


    override val values: Sequence<OrderProductListUiState> = sequenceOf(
        threeProducts,
        twoProducts,
    )
}
