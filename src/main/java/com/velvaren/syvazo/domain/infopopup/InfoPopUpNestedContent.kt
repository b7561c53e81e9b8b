package com.velvaren.syvazo.domain.infopopup

import java.io.Serializable
import java.math.BigDecimal

/** A number that an info pop-up shows within its text. */
data class InfoPopUpNestedContent(val value: BigDecimal?) : Serializable
