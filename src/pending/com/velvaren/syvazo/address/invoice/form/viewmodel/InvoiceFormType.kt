package com.velvaren.syvazo.address.invoice.form.viewmodel

import com.velvaren.syvazo.domain.address.AddressType

/**
 * Exhaustive when, so a new InvoiceFormType will not compile until it is mapped here.
 */
fun InvoiceFormType.toAddressType(): AddressType = when (this) {
    InvoiceFormType.LEGAL -> AddressType.LEGAL_INVOICE
    InvoiceFormType.NATURAL -> AddressType.NATURAL_INVOICE
}
