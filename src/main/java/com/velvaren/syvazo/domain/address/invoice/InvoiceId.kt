package com.velvaren.syvazo.domain.address.invoice

import java.io.Serializable

/** An invoice address's id. */
@JvmInline
value class InvoiceId(val value: String) : Serializable
