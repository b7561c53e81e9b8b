/*
 * Wraps the network calls for a user's invoice addresses, and each returned stream subscribes on
 * the RxJava io scheduler so the request does not run on the subscriber's thread.
 */
package com.velvaren.syvazo.address.invoice.common.model

import com.velvaren.syvazo.domain.address.invoice.Invoice
import com.velvaren.syvazo.domain.address.invoice.InvoiceId
import com.velvaren.syvazo.domain.address.invoice.SaveInvoiceResource
import com.velvaren.syvazo.domain.address.invoice.UserInvoices
import com.velvaren.syvazo.network.Network

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class UserInvoiceAddressRepository(private val network: Network) {

    fun addInvoiceAddress(invoice: Invoice): Single<SaveInvoiceResource> =
        network.submitInvoice(invoice).subscribeOn(Schedulers.io())

    /**
     * The result is cast to UserInvoices inside map, so a value of any other type throws
     * ClassCastException, which reaches subscribers as an error.
     */
    fun fetchInvoiceAddresses() =
        network.fetchOrders().map { it as UserInvoices }.subscribeOn(Schedulers.io())

    fun fetchInvoiceAddress(invoiceId: InvoiceId) =
        network.fetchInvoice(invoiceId).subscribeOn(Schedulers.io())

    fun updateInvoiceAddress(invoiceId: InvoiceId, invoice: Invoice): Single<SaveInvoiceResource> =
        network.updateInvoice(invoiceId, invoice).subscribeOn(Schedulers.io())
}
