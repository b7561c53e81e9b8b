package com.velvaren.syvazo.domain.subscription.benefit

import java.io.Serializable

/** A partner benefit's id. */
@JvmInline
value class VelvarenPartnerBenefitId(val value: String) : Serializable
