package com.velvaren.syvazo.domain

/** The invoice data saved on the user's account, as the user profile's invoice list sends it. */
data class APIInvoices(val invoices: List<APIInvoice>)
