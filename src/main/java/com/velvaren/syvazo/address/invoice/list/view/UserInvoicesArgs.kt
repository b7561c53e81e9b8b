/*
 * Parcelable bundle that pairs an invoices argument with a delivery-address open state. It exposes
 * the domain form of that state and a per-id selection check.
 */
package com.velvaren.syvazo.address.invoice.list.view

import com.velvaren.syvazo.address.pager.view.PCLDeliveryAddressOpenState
import com.velvaren.syvazo.domain.address.DeliveryAddressOpenState
import com.velvaren.syvazo.domain.address.invoice.InvoiceId
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class UserInvoicesArgs(
    val invoiceArgs: InvoicesArgs,
    val pclDeliveryAddressOpenState: PCLDeliveryAddressOpenState
): Parcelable {
    val deliveryAddressOpenState: DeliveryAddressOpenState =
        pclDeliveryAddressOpenState.toDomainState()

    /**
     * Only SelectInvoicesArgs carries a selection. For other args, or when nothing is selected,
     * the left side is null and the result is false.
     */
    fun isInvoiceSelected(invoiceId: InvoiceId): Boolean =
        (invoiceArgs as? SelectInvoicesArgs)?.selectedUserInvoice?.id == invoiceId
}
