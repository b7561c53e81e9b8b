/*
 * Deletes invoice addresses locally first and then remotely. It records each invoice's local
 * position, removes the set from the local repository, and then makes one remote call per removed
 * invoice. Any invoice whose remote call errors is reinserted at its recorded index. Results
 * arrive as a Resource stream of Unit.
 */
package com.velvaren.syvazo.address.invoice.list.model

import com.velvaren.syvazo.address.common.model.AddressRepository
import com.velvaren.syvazo.address.invoice.common.model.UserInvoiceAddressRepository
import com.velvaren.syvazo.domain.address.invoice.InvoiceId
import com.velvaren.syvazo.domain.address.invoice.UserInvoice
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Observable

class DeleteInvoiceAddressUseCase(
    private val localAddressRepository: AddressRepository,
    private val remoteInvoiceAddressRepository: UserInvoiceAddressRepository
) {
    /**
     * Positions are captured before removal, because after removal indexOf can no longer find the
     * invoices.
     */
    fun deleteInvoiceAddresses(toRemove: Set<UserInvoice>): Observable<Resource<Unit>> =
        toRemove.map { invoice ->
            invoice.id to localAddressRepository.getInvoices().indexOf(invoice)
        }.toMap().let { idToIndex ->
            localAddressRepository.removeInvoices(toRemove).flatMap { invoice ->
                deleteWithLocalFallback(idToIndex, invoice)
            }
        }

    // Puts the invoice back at its previous local position when the remote call fails.
    private fun deleteWithLocalFallback(
        idToIndex: Map<InvoiceId, Int>,
        invoice: UserInvoice
    ) = remoteInvoiceAddressRepository.fetchInvoiceAddress(invoice.id).map { }
        .doOnError {
            // A missing id falls back to index 0, the front of the list.
            localAddressRepository.insertInvoice(invoice, idToIndex[invoice.id] ?: 0)
        }
        .toResourceObservable()
}
