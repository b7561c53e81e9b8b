package com.velvaren.syvazo.domain

import com.velvaren.syvazo.domain.color.ColorEntity
import java.io.Serializable

/** The colours of a step indicator: the current step's and the background's. */
data class StepIndicator(
    val indicatorColorEntity: ColorEntity,
    val backgroundColorEntity: ColorEntity,
) : Serializable
