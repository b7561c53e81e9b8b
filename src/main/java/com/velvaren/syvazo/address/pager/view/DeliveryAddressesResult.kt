/*
 * Routes a fragment result sent back to the address pager to one of three callbacks, chosen by the
 * source in the pager arguments. Account results go to a tab-index callback. Cart results go to an
 * edit callback with a tab index, or to a create callback with the whole result. Results with any
 * other request code are dropped.
 */
package com.velvaren.syvazo.address.pager.view

import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.view.navigation.panel.view.TwoTabsPanelTabIndex
import com.velvaren.syvazo.domain.address.AddressOpenSource

class DeliveryAddressesResult(
    private val args: DeliveryAddressPagerArgs
) {
    /**
     * Both branches check the request code against this set first and return without calling any
     * callback when it is absent.
     */
    private val resultKeys = setOf(
        "PROVIDE_DELIVERY_ADDRESS",
        "PROVIDE_USER_INVOICE",
    )

    fun handleResult(
        result: FragmentResult,
        consumeInAccount: (index: TwoTabsPanelTabIndex) -> Unit,
        consumeCreateInCart: (result: FragmentResult) -> Unit,
        consumeEditInCart: (index: TwoTabsPanelTabIndex) -> Unit,
    ) {
        when (args.source) {
            AddressOpenSource.ACCOUNT -> handleAccountResult(result, consumeInAccount)
            AddressOpenSource.CART -> handleCartResult(result, consumeCreateInCart, consumeEditInCart)
        }
    }

    private fun handleAccountResult(result: FragmentResult, consumer: (index: TwoTabsPanelTabIndex) -> Unit) {
        if (result.requestCode !in resultKeys) return
        // The account path does not check for an empty bundle, so a missing tab key reads as 0
        // before conversion to a tab index.
        consumer(
            TwoTabsPanelTabIndex.fromIndex(
                result.data.getInt("ADDRESS_LIST_SELECTED_TAB")
            )
        )
    }

    private fun handleCartResult(
        result: FragmentResult,
        createConsumer: (result: FragmentResult) -> Unit,
        editConsumer: (index: TwoTabsPanelTabIndex) -> Unit,
    ) {
        if (result.requestCode !in resultKeys) return
        // An empty bundle stops here, before the edit flag is read.
        if (result.data.isEmpty) return
        // A bundle without this key reads as false, so it goes to the create callback.
        val isEditMode = result.data.getBoolean("ADDRESS_FORM_EDIT_MODE")
        when (isEditMode) {
            true -> editConsumer(
                TwoTabsPanelTabIndex.fromIndex(
                    result.data.getInt("ADDRESS_LIST_SELECTED_TAB")
                )
            )

            false -> createConsumer(result)
        }
    }
}
