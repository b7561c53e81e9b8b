/*
 * A callback that forwards optional OrderProductsArgs to showProductDetails; a null value is
 * passed through as is, so the view model decides how null is handled.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel

import com.velvaren.syvazo.purchase.products.view.OrderProductsArgs

internal class CreateFormItemsProductDetails(
    private val viewModel: PurchaseFormViewModel,
) : (OrderProductsArgs?) -> Unit {

    override fun invoke(args: OrderProductsArgs?) {
        viewModel.showProductDetails(args)
    }
}
