/*
 * Pager screen state in two shapes, one for delivery addresses and one for invoice addresses. Each
 * holds a pair of list arguments for natural and legal addresses, kept private and read only
 * through getters.
 */
package com.velvaren.syvazo.address.pager.view

import com.velvaren.syvazo.address.delivery.list.view.UserDeliveryAddressesArgs
import com.velvaren.syvazo.address.invoice.list.view.UserInvoicesArgs

sealed interface DeliveryAddressesPagerUiState {

    /**
     * Both properties have the same type, so constructor argument order alone decides which list
     * is natural and which is legal; the same holds for InvoiceAddresses.
     */
    data class DeliveryAddresses(
        private val naturalAddresses: UserDeliveryAddressesArgs,
        private val legalAddresses: UserDeliveryAddressesArgs,
    ) : DeliveryAddressesPagerUiState {
        fun getNaturalAddresses(): UserDeliveryAddressesArgs = naturalAddresses
        fun getLegalAddresses(): UserDeliveryAddressesArgs = legalAddresses
    }

    data class InvoiceAddresses(
        private val naturalAddresses: UserInvoicesArgs,
        private val legalAddresses: UserInvoicesArgs,
    ) : DeliveryAddressesPagerUiState {
        fun getNaturalAddresses(): UserInvoicesArgs = naturalAddresses
        fun getLegalAddresses(): UserInvoicesArgs = legalAddresses
    }

}
