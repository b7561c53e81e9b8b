package com.velvaren.syvazo.address.invoice.form.viewmodel

import com.velvaren.syvazo.domain.address.AddressType

/**
 * Whom an invoice is made out to: a person (the first tab of the form) or a company (the second).
 */
enum class InvoiceFormType(val tabIndex: Int) {
    NATURAL(0),
    LEGAL(1),
}

/**
 * Exhaustive when, so a new InvoiceFormType will not compile until it is mapped here.
 */
fun InvoiceFormType.toAddressType(): AddressType = when (this) {
    InvoiceFormType.LEGAL -> AddressType.LEGAL_INVOICE
    InvoiceFormType.NATURAL -> AddressType.NATURAL_INVOICE
}
