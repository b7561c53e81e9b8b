/*
 * Chooses where invoice addresses come from based on the local repository's status. A valid cache
 * is returned directly. An invalid one triggers a remote fetch, which refills the cache on
 * success. An uninitialized one is seeded with the caller's list. Every path yields a
 * Resource-wrapped UserInvoices stream.
 */
package com.velvaren.syvazo.address.invoice.list.model

import com.velvaren.syvazo.address.common.model.AddressRepository
import com.velvaren.syvazo.address.invoice.common.model.UserInvoiceAddressRepository
import com.velvaren.syvazo.domain.address.invoice.UserInvoice
import com.velvaren.syvazo.domain.address.invoice.UserInvoices
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Observable

class LoadInvoiceAddressesUseCase(
    private val localAddressRepository: AddressRepository,
    private val remoteInvoiceAddressRepository: UserInvoiceAddressRepository
) {
    /**
     * The status checks run in order and the first true one wins. A status that matches none
     * throws at call time instead of emitting an error.
     */
    fun loadInvoiceAddresses(invoices: List<UserInvoice>): Observable<Resource<UserInvoices>> =
        when {
            localAddressRepository.isInvoicesValid() -> justInvoices(localAddressRepository.getInvoices())
            localAddressRepository.isInvoicesInvalid() -> loadRemoteInvoices()
            localAddressRepository.isInvoicesUninitialized() ->
                justInvoices(invoices).also {
                    localAddressRepository.setInvoices(invoices)
                }
            else -> throw IllegalStateException("Incorrect local repo status.")
        }

    /**
     * Skips the status checks entirely. The cache is written only on success, so a failed fetch
     * leaves the local list as it was.
     */
    fun loadRemoteInvoices(): Observable<Resource<UserInvoices>> = remoteInvoiceAddressRepository
        .fetchInvoiceAddresses()
        .doOnSuccess { localAddressRepository.setInvoices(it.invoices) }
        .toResourceObservable()

    private fun justInvoices(invoices: List<UserInvoice>) = Observable
        .just(UserInvoices(invoices))
        .toResourceObservable()
}
