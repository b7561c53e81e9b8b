package com.velvaren.syvazo.domain.subscription.benefit.voucher

import java.io.Serializable

/** The id of a pool of benefit vouchers. */
@JvmInline
value class BenefitVoucherPoolId(val value: String) : Serializable
