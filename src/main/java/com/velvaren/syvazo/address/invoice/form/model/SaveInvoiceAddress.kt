/*
 * Saves an invoice address remotely and, on success, mirrors the saved invoice into the local
 * address repository, returning the outcome as an Observable of Resource.
 */
package com.velvaren.syvazo.address.invoice.form.model

import com.velvaren.syvazo.address.common.model.AddressRepository
import com.velvaren.syvazo.address.invoice.common.model.UserInvoiceAddressRepository
import com.velvaren.syvazo.domain.address.invoice.Invoice
import com.velvaren.syvazo.domain.address.invoice.InvoiceId
import com.velvaren.syvazo.domain.address.invoice.SaveInvoiceResource
import com.velvaren.syvazo.domain.address.invoice.SaveInvoiceSuccess
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource

import io.reactivex.Observable

class SaveInvoiceAddress(
    private val localAddressRepository: AddressRepository,
    private val remoteInvoiceAddressRepository: UserInvoiceAddressRepository
) {

    fun saveInvoiceAddress(invoice: Invoice, invoiceId: InvoiceId?): Observable<Resource<SaveInvoiceResource>> {
        // A non-null id means an existing invoice is updated; a null id creates a new one.
        val saveInvoiceResource = if (invoiceId != null) {
            remoteInvoiceAddressRepository.updateInvoiceAddress(invoiceId, invoice)
        } else {
            remoteInvoiceAddressRepository.addInvoiceAddress(invoice)
        }
        // Only a SaveInvoiceSuccess result replaces the local invoice, and only after the remote
        // call emits; any other resource passes through unchanged before toResourceObservable
        // wraps it.
        return saveInvoiceResource
            .doOnSuccess { resource -> (resource as? SaveInvoiceSuccess)?.let { localAddressRepository.replaceInvoice(it.userInvoice) } }
            .toResourceObservable()
    }
}
