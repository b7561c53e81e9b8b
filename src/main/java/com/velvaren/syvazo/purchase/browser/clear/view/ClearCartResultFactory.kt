package com.velvaren.syvazo.purchase.browser.clear.view

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvaren.syvazo.purchase.browser.cart.actions.model.option.RemoveFromCartOption

/**
 * The result a confirmed clear-cart sheet hands back: the cart screen's removal request
 * ("REMOVE_FROM_CART") for every line of the cart.
 */
class ClearCartResultFactory {
    fun createResult(): Bundle = bundleOf("REMOVE_FROM_CART_OPTION" to RemoveFromCartOption.REMOVE_ALL.name)
}
