package com.velvaren.syvazo.domain

import java.io.Serializable
import java.math.BigDecimal

/** A review's score. */
data class Score(val value: BigDecimal) : Serializable
