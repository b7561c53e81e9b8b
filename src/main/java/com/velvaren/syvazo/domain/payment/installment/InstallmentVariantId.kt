package com.velvaren.syvazo.domain.payment.installment

import java.io.Serializable

/** An instalment plan's id. */
@JvmInline
value class InstallmentVariantId(val value: String) : Serializable
