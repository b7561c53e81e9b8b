/*
 * Describes one pop-up button: its label, an optional destination and style, and a click callback.
 */
package com.velvaren.syvazo.infopopup.view.viewentity

import com.velvaren.syvazo.common.button.VelvarenButtonStyle
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.destination.Destination

/**
 * As a data class, equality also compares the lambda, so copies with fresh lambdas differ.
 */
data class ButtonViewEntity(
    val label: Label,
    val destination: Destination?,
    val buttonStyle: VelvarenButtonStyle?,
    val onButtonClicked: () -> Unit
)
