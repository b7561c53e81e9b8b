/*
 * Both public methods go through openPager. It wraps the invoice args and the open source in the
 * invoice variant of DeliveryAddressPagerArgs and passes a new DeliveryAddressesPagerFragment to
 * the inherited navigateTo.
 */
package com.velvaren.syvazo.address

import com.velvaren.syvazo.address.invoice.list.view.BrowseInvoicesArgs
import com.velvaren.syvazo.address.invoice.list.view.InvoicesArgs
import com.velvaren.syvazo.address.invoice.list.view.SelectInvoicesArgs
import com.velvaren.syvazo.address.pager.view.DeliveryAddressPagerArgs
import com.velvaren.syvazo.address.pager.view.DeliveryAddressesPagerFragment
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.domain.address.AddressOpenSource
import com.velvaren.syvazo.domain.address.country.Country
import com.velvaren.syvazo.domain.address.invoice.UserInvoice

/**
 * Opens the invoice addresses pager: to browse the user's invoice data, or to choose one of the
 * given invoices for an order (the current one marked).
 */
class InvoiceAddressNavigator(
    activityNavigator: PanelActivityNavigator
) : CustomizableNavigator(activityNavigator) {

    /**
     * BrowseInvoicesArgs is passed as it stands, with no list and no selection.
     */
    fun openInvoices(addressOpenSource: AddressOpenSource) =
        openPager(BrowseInvoicesArgs, addressOpenSource)

    /**
     * The user's invoices, an optional country and the currently selected invoice all go into
     * SelectInvoicesArgs. selectedCountry has a default but comes before parameters that have
     * none, so a caller that skips it must name the later arguments.
     */
    fun openInvoiceAddresses(
        userInvoices: List<UserInvoice>,
        selectedCountry: Country? = null,
        selectedAddress: UserInvoice?,
        addressOpenSource: AddressOpenSource
    ) = openPager(SelectInvoicesArgs(userInvoices, selectedCountry, selectedAddress), addressOpenSource)

    /**
     * Private, so every invoice open wraps its args the same way and lands in the same pager.
     */
    private fun openPager(args: InvoicesArgs, source: AddressOpenSource) = navigateTo(
        DeliveryAddressesPagerFragment.newInstance(DeliveryAddressPagerArgs.InvoiceUserAddressesArgs(args, source))
    )
}
