/*
 * Turns domain payment results into view entities for the token sheet. createStatusEntity gets the
 * icon and title for a payment state from the resources helper and decides which button is shown.
 * createTokenEntity builds the barcode entity and, through createTimerState, its countdown.
 * Callbacks passed in are only wrapped or forwarded and are never invoked here, so the caller
 * decides what a click or the timer's end does.
 */
package com.velvaren.syvazo.availablefunds.paymenttoken.viewmodel

import com.velvaren.syvazo.availablefunds.paymenttoken.view.AvailableFundsPaymentStatusViewEntity
import com.velvaren.syvazo.availablefunds.paymenttoken.view.AvailableFundsPaymentTokenViewEntity
import com.velvaren.syvazo.common.model.Label.Companion.toLabel
import com.velvaren.syvazo.common.markup.toMarkupLabel
import com.velvaren.syvazo.domain.CodeType
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsPaymentState
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsPaymentStatus
import com.velvaren.syvazo.domain.availablefunds.payment.AvailableFundsPaymentTokenResult
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.components.timer.TimerProgressBarUiState
import org.threeten.bp.Duration

class AvailableFundsPaymentTokenFactory(
    private val resources: AvailableFundsPaymentTokenResources
) {
    fun createStatusEntity(
        sheetSubtitle: String,
        status: AvailableFundsPaymentStatus,
        onRequestCodeClick: (AvailableFundsPaymentState) -> Unit,
        onCloseClick: () -> Unit
    ): AvailableFundsPaymentStatusViewEntity {
        // IDLE is in neither set, so it shows neither button. For example, EXPIRED shows only the
        // primary button, and its click passes EXPIRED back to onRequestCodeClick. A null status
        // message gives a null subtitle.
        return AvailableFundsPaymentStatusViewEntity(
            sheetSubtitle = sheetSubtitle.toLabel(),
            statusIcon = resources.getStatusImage(status.state),
            statusTitle = resources.getStatusLabel(status.state),
            statusSubtitle = status.message?.toMarkupLabel(),
            primaryButtonVisible = status.state in errorStates,
            onPrimaryButtonClick = { onRequestCodeClick(status.state) },
            secondaryButtonVisible = status.state in processingStates,
            onSecondaryButtonClick = onCloseClick
        )
    }

    fun createTokenEntity(
        result: AvailableFundsPaymentTokenResult,
        onTimeFinish: () -> Unit
    ): AvailableFundsPaymentTokenViewEntity {
        // The same token string feeds both the CODE_128 barcode and the plain display label, so
        // the two always match.
        return AvailableFundsPaymentTokenViewEntity(
            token = result.token,
            barcodeType = CodeType.CODE_128,
            displayableToken = Label.plain(result.token),
            timerState = createTimerState(result, onTimeFinish),
            message = Label.plain(result.description)
        )
    }

    private fun createTimerState(
        result: AvailableFundsPaymentTokenResult,
        onTimeFinish: () -> Unit
    ): TimerProgressBarUiState {
        // result.timeout is read as seconds, so 90 becomes a 90-second total. leftTimeProgress is
        // passed through unchanged.
        return TimerProgressBarUiState(
            labelStringRes = resources.getTimerTextResId(),
            totalTime = Duration.ofSeconds(result.timeout),
            timeProgress = result.leftTimeProgress,
            onTimeFinish = onTimeFinish
        )
    }

    /**
     * Each getter builds a new set on every access. The two sets have no state in common, so no
     * state makes both buttons visible.
     */
    private val errorStates
        get() = setOf(
            AvailableFundsPaymentState.ERROR,
            AvailableFundsPaymentState.OFFLINE,
            AvailableFundsPaymentState.EXPIRED
        )
    private val processingStates
        get() = setOf(
            AvailableFundsPaymentState.PROCESSING,
            AvailableFundsPaymentState.SUCCESS
        )
}
