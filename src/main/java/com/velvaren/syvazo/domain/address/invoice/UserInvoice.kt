package com.velvaren.syvazo.domain.address.invoice

import java.io.Serializable

/** An invoice saved in the user's account, by its id. */
data class UserInvoice(
    val id: InvoiceId,
    val invoice: Invoice,
) : Serializable
