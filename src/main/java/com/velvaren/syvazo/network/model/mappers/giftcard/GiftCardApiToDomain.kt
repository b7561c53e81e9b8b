/*
 * Maps a gift-card validation API response into domain status models. toValidateGiftCardStatus is
 * the entry point: it converts the status type, the optional products conflict and each action
 * into a button, and the button's action type and button type come from their own converters. The
 * two enum converters use exhaustive when expressions with no else branch, so a new API constant
 * stops compilation until it gets a domain counterpart. No state is kept between calls.
 */
package com.velvaren.syvazo.network.model.mappers.giftcard

import com.velvaren.syvazo.domain.APIValidateGiftCardProductsConflict
import com.velvaren.syvazo.domain.APIValidateGiftCardStatus
import com.velvaren.syvazo.domain.APIValidateGiftCardStatusAction
import com.velvaren.syvazo.domain.payment.giftcard.ValidateGiftCardActionType
import com.velvaren.syvazo.domain.payment.giftcard.ValidateGiftCardButton
import com.velvaren.syvazo.domain.payment.giftcard.ValidateGiftCardProductsConflict
import com.velvaren.syvazo.domain.payment.giftcard.ValidateGiftCardStatus
import com.velvaren.syvazo.domain.payment.giftcard.ValidateGiftCardStatusType
import com.velvaren.syvazo.network.model.toVelvarenButtonType
import com.velvaren.syvazo.network.model.toMarkupString

internal fun APIValidateGiftCardStatusAction.ActionType.toValidateGiftCardActionType(): ValidateGiftCardActionType {
    return when(this) {
        APIValidateGiftCardStatusAction.ActionType.ADD_OTHER_CARD -> ValidateGiftCardActionType.ADD_OTHER_CARD
        APIValidateGiftCardStatusAction.ActionType.PAY_WITH_AVAILABLE_FUNDS -> ValidateGiftCardActionType.PAY_WITH_AVAILABLE_FUNDS
        APIValidateGiftCardStatusAction.ActionType.CHOOSE_ANOTHER_METHOD -> ValidateGiftCardActionType.CHOOSE_ANOTHER_METHOD
        APIValidateGiftCardStatusAction.ActionType.CHOOSE_SUPPLEMENT_METHOD -> ValidateGiftCardActionType.CHOOSE_SUPPLEMENT_METHOD
        APIValidateGiftCardStatusAction.ActionType.FINISH -> ValidateGiftCardActionType.FINISH
    }
}

/**
 * title and subtitle are passed through as plain values, unlike the status texts, which go through
 * toMarkupString.
 */
internal fun APIValidateGiftCardStatusAction.toValidateGiftCardButton(): ValidateGiftCardButton {
    return ValidateGiftCardButton(
        title = title,
        subtitle = subtitle,
        type = buttonType.toVelvarenButtonType(),
        action = actionType.toValidateGiftCardActionType()
    )
}

/**
 * The API flag blocking is carried over unchanged as switchPaymentRequired.
 */
internal fun APIValidateGiftCardProductsConflict.toValidateGiftCardProductsConflict(): ValidateGiftCardProductsConflict {
    return ValidateGiftCardProductsConflict(
        message = message.toMarkupString(),
        switchPaymentRequired = blocking
    )
}

internal fun APIValidateGiftCardStatus.Type.toValidateGiftCardStatusType(): ValidateGiftCardStatusType {
    return when(this) {
        APIValidateGiftCardStatus.Type.SUCCESS -> ValidateGiftCardStatusType.SUCCESS
        APIValidateGiftCardStatus.Type.ERROR -> ValidateGiftCardStatusType.ERROR
        APIValidateGiftCardStatus.Type.INFO -> ValidateGiftCardStatusType.INFO
    }
}

/**
 * subtitle, footer and productsConflict stay null when absent. actions become buttons in their
 * original order, and messages is copied with toList, so later changes to the source collection do
 * not reach the domain list.
 */
internal fun APIValidateGiftCardStatus.toValidateGiftCardStatus(): ValidateGiftCardStatus {
    return ValidateGiftCardStatus(
        type = type.toValidateGiftCardStatusType(),
        title = title.toMarkupString(),
        subtitle = subtitle?.toMarkupString(),
        footer = footer?.toMarkupString(),
        productsConflict = productsConflict?.toValidateGiftCardProductsConflict(),
        buttons = actions.map { it.toValidateGiftCardButton() },
        messages = messages.toList()
    )
}
