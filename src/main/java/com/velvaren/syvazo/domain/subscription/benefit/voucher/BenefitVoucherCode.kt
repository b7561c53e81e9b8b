package com.velvaren.syvazo.domain.subscription.benefit.voucher

import java.io.Serializable

/** A benefit voucher's code. */
@JvmInline
value class BenefitVoucherCode(val value: String) : Serializable
