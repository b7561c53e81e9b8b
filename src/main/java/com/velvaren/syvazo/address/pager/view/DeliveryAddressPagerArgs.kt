/*
 * Parcelable navigation arguments for the address pager, in two variants: one wraps delivery
 * address list arguments, the other invoice list arguments, and both carry the place the pager was
 * opened from.
 */
package com.velvaren.syvazo.address.pager.view

import android.os.Parcelable
import com.velvaren.syvazo.address.delivery.list.view.DeliveryAddressesArgs
import com.velvaren.syvazo.address.invoice.list.view.InvoicesArgs
import com.velvaren.syvazo.domain.address.AddressOpenSource
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class DeliveryAddressPagerArgs : Parcelable {
    /**
     * Declared on the parent so code such as the result handler can branch on it without matching
     * the variant.
     */
    abstract val source: AddressOpenSource

    @Parcelize
    data class DomesticUserAddressesArgs(
        val deliveryAddressArgs: DeliveryAddressesArgs,
        override val source: AddressOpenSource,
    ) : DeliveryAddressPagerArgs()

    @Parcelize
    data class InvoiceUserAddressesArgs(
        val invoicesArgs: InvoicesArgs,
        override val source: AddressOpenSource,
    ) : DeliveryAddressPagerArgs()
}
