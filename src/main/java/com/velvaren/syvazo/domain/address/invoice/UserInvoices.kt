package com.velvaren.syvazo.domain.address.invoice

/** The invoice details saved on the user's account. */
data class UserInvoices(val invoices: List<UserInvoice>)
