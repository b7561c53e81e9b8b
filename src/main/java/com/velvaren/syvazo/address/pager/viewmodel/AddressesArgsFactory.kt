/*
 * Builds the per-tab argument objects for the address pager. Each method combines the stored pager
 * args and their source with the requested DeliveryAddressOption. Each method casts pagerArgs to
 * one specific subtype, so callers must pick the method that matches how the pager was opened.
 */
package com.velvaren.syvazo.address.pager.viewmodel

import com.velvaren.syvazo.address.delivery.list.view.UserDeliveryAddressesArgs
import com.velvaren.syvazo.address.invoice.list.view.UserInvoicesArgs
import com.velvaren.syvazo.address.pager.view.DeliveryAddressPagerArgs
import com.velvaren.syvazo.address.pager.view.PCLDeliveryAddressOpenState
import com.velvaren.syvazo.domain.address.DeliveryAddressOption

class AddressesArgsFactory(
    private val pagerArgs: DeliveryAddressPagerArgs
) {

    /**
     * Precondition: pagerArgs must be DomesticUserAddressesArgs; any other subtype makes the cast
     * throw ClassCastException.
     */
    fun createUserDeliveryAddressesArgs(option: DeliveryAddressOption): UserDeliveryAddressesArgs {
        return UserDeliveryAddressesArgs(
            deliveryAddressesArgs = (pagerArgs as DeliveryAddressPagerArgs.DomesticUserAddressesArgs).deliveryAddressArgs,
            pclDeliveryAddressOpenState = PCLDeliveryAddressOpenState(
                source = (pagerArgs as DeliveryAddressPagerArgs.DomesticUserAddressesArgs).source,
                option = option
            )
        )
    }

    /**
     * Precondition: pagerArgs must be InvoiceUserAddressesArgs; any other subtype makes the cast
     * throw ClassCastException.
     */
    fun createUserInvoicesArgs(option: DeliveryAddressOption): UserInvoicesArgs {
        return UserInvoicesArgs(
            invoiceArgs = (pagerArgs as DeliveryAddressPagerArgs.InvoiceUserAddressesArgs).invoicesArgs,
            pclDeliveryAddressOpenState = PCLDeliveryAddressOpenState(
                source = (pagerArgs as DeliveryAddressPagerArgs.InvoiceUserAddressesArgs).source,
                option = option
            )
        )
    }

}
