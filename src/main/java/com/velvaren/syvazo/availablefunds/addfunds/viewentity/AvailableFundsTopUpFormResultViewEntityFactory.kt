/*
 * Builds result view entities for a finished top-up. create maps a returned result: the icon comes
 * from its status and the text from its optional message and details. createFailed returns a fixed
 * failure entity built from resources, which the view model uses when the request itself errors.
 * Only entities from create carry a button action.
 */
package com.velvaren.syvazo.availablefunds.addfunds.viewentity

import com.velvaren.syvazo.availablefunds.R
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsTopUpResult
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsTopUpStatus

class AvailableFundsTopUpFormResultViewEntityFactory {

    /**
     * A null message or details leaves that text slot null, while the reset action is always
     * attached to the button.
     */
    fun create(
        availableFundsTopUpResult: AvailableFundsTopUpResult,
        resetTopUpFormAction: () -> Unit
    ) = AvailableFundsTopUpFormResultViewEntity(
        status = availableFundsTopUpResult.status,
        statusIcon = imageFor(availableFundsTopUpResult.status),
        statusTitle = availableFundsTopUpResult.message?.toLabel(),
        statusSubtitle = availableFundsTopUpResult.details?.let { Label.fromText(it) },
        topUpFundsAgainButtonAction = resetTopUpFormAction
    )

    /**
     * The null button action means this entity gives the user no button back to the form.
     */
    fun createFailed() = AvailableFundsTopUpFormResultViewEntity(
        status = AvailableFundsTopUpStatus.FAILED,
        statusIcon = Image.fromRes(R.drawable.ic_available_funds_top_up_failed),
        statusTitle = Label.fromRes(R.string.available_funds_top_up_error_title),
        statusSubtitle = Label.fromRes(R.string.available_funds_top_up_error_description),
        topUpFundsAgainButtonAction = null
    )

    /**
     * Only SUCCESS gets the success icon; FAILED and PIN_REQUIRED both fall through to the failed
     * icon.
     */
    fun imageFor(status: AvailableFundsTopUpStatus) = if (status == AvailableFundsTopUpStatus.SUCCESS) {
        Image.fromRes(R.drawable.ic_available_funds_top_up_success)
    } else {
        Image.fromRes(R.drawable.ic_available_funds_top_up_failed)
    }
}
