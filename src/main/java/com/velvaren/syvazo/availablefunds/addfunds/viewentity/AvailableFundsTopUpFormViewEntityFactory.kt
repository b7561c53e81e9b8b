/*
 * Builds the form view entity, choosing the prompt text and tooltip by whether a PIN is required.
 * The add-button callback turns the raw text fields into card number and PIN domain values before
 * handing them to the supplied top-up action. The view therefore only deals in strings.
 */
package com.velvaren.syvazo.availablefunds.addfunds.viewentity

import com.velvaren.syvazo.availablefunds.R
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsCardNumber
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsCardPin
import com.velvaren.syvazo.ui.components.tooltip.TooltipColorType
import com.velvaren.syvazo.ui.components.tooltip.TooltipInfoIconType
import com.velvaren.syvazo.ui.components.tooltip.TooltipViewEntity

internal class AvailableFundsTopUpFormViewEntityFactory {

    fun create(
        isPinRequired: Boolean,
        topUpFundsAction: (AvailableFundsCardNumber, AvailableFundsCardPin?) -> Unit,
        togglePasswordAction: (Boolean) -> Unit
    ): AvailableFundsTopUpFormViewEntity = AvailableFundsTopUpFormViewEntity(
        isPinRequired = isPinRequired,
        message = Label.fromRes(
            if (isPinRequired) {
                R.string.available_funds_top_up_pin_message
            } else {
                R.string.available_funds_top_up_card_message
            }
        ),
        tooltipViewEntity = tooltip().takeIf { isPinRequired },
        addButtonAction = { cardNumber, cardPin ->
            topUpFundsAction(
                AvailableFundsCardNumber(cardNumber),
                pinOrNull(cardPin)
            )
        },
        togglePasswordAction = togglePasswordAction
    )

    /**
     * Null, empty or whitespace-only input such as "   " yields null; any other text, for example
     * "1234", is wrapped unchanged.
     */
    fun pinOrNull(cardPin: String?) =
        if (cardPin.isNullOrBlank()) {
            null
        } else {
            AvailableFundsCardPin(cardPin)
        }

    /**
     * A white tooltip with a blue info icon; the fourth, positional argument is left null.
     */
    fun tooltip() = TooltipViewEntity(
        message = Label.fromRes(
            resId = R.string.available_funds_top_up_pin_tooltip
        ),
        type = TooltipColorType.WHITE,
        infoIconType = TooltipInfoIconType.BLUE,
        null
    )
}
