/*
 * View model for the my-addresses menu that offers two list rows, delivery addresses and invoices.
 * Each row's click handler forwards to its own navigator, and both tag the navigation with
 * AddressOpenSource.ACCOUNT.
 */
package com.velvaren.syvazo.menu.addresses.viewmodel

import com.velvaren.syvazo.address.DeliveryAddressNavigator
import com.velvaren.syvazo.address.InvoiceAddressNavigator
import com.velvaren.syvazo.address.delivery.list.view.BrowseDeliveryAddressesArgs
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.address.AddressOpenSource
import com.velvaren.syvazo.menu.R
import com.velvaren.syvazo.ui.menulist.view.MenuListItem

class MenuMyAddressesViewModel(
    private val deliveryAddressNavigator: DeliveryAddressNavigator,
    private val invoiceAddressNavigator: InvoiceAddressNavigator
) : AutoDisposableViewModel() {

    /**
     * Array order is the row order shown; each row binds a string resource to a private method
     * reference used as its click action.
     */
    val menuItems = arrayOf(
        MenuListItem(R.string.menu_my_addresses_delivery, ::openDeliveryAddresses),
        MenuListItem(R.string.menu_my_addresses_invoices, ::openInvoices)
    )

    /**
     * Uses the plain browse args object rather than any selection-specific args.
     */
    private fun openDeliveryAddresses() =
        deliveryAddressNavigator.openDeliveryAddresses(BrowseDeliveryAddressesArgs, AddressOpenSource.ACCOUNT)
    private fun openInvoices() = invoiceAddressNavigator.openInvoices(AddressOpenSource.ACCOUNT)
}
