/*
 * Reports each top-up result to analytics as an RxJava consumer, picking the event from the
 * status. For failures it sends the result's message text, falling back to the localized error
 * title when the message is null.
 */
package com.velvaren.syvazo.availablefunds.addfunds.viewmodel

import android.content.Context
import com.velvaren.syvazo.availablefunds.R
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsTopUpResult
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsTopUpStatus
import com.velvaren.syvazo.platformanalytics.AvailableFundsAnalytics
import io.reactivex.functions.Consumer

class AvailableFundsTopUpResultConsumer(
    private val analytics: AvailableFundsAnalytics,
    private val context: Context
) : Consumer<AvailableFundsTopUpResult> {

    /**
     * The when is the return expression, so it must cover every status; a new status has to be
     * handled here before this compiles.
     */
    override fun accept(result: AvailableFundsTopUpResult) = when (result.status) {
        AvailableFundsTopUpStatus.SUCCESS -> onSuccess()
        AvailableFundsTopUpStatus.FAILED -> onFailed(result)
        AvailableFundsTopUpStatus.PIN_REQUIRED -> onPinRequired()
    }

    fun onPinRequired() = analytics.onInfoClicked()

    fun onSuccess() = analytics.onHistoryClicked()

    /**
     * For a result with a null message, the analytics text is the same error title that the
     * failure screen shows.
     */
    fun onFailed(result: AvailableFundsTopUpResult) =
        analytics.onErrorShown(result.message?.value ?: defaultErrorMessage())

    fun defaultErrorMessage() = context.getString(R.string.available_funds_top_up_error_title)
}
