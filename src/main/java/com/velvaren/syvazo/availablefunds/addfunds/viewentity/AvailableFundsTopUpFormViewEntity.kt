/*
 * Describes the top-up input form: whether a PIN field is needed, the prompt, an optional tooltip,
 * and callbacks that take the raw card number and PIN text and the password-hidden flag.
 */
package com.velvaren.syvazo.availablefunds.addfunds.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.components.tooltip.TooltipViewEntity

data class AvailableFundsTopUpFormViewEntity(
    val isPinRequired: Boolean,
    val message: Label,
    val tooltipViewEntity: TooltipViewEntity?,
    val addButtonAction: (cardNumber: String, cardPin: String) -> Unit,
    val togglePasswordAction: (isPasswordHidden: Boolean) -> Unit
)
