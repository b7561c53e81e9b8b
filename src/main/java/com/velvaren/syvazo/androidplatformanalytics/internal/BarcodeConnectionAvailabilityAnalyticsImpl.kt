/*
 * Reports a single connection check as a typed event. The event is built inside the logger's
 * lambda from the online check, the current local time and the network type.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.event.AEBarcodeConnectionAvailability
import com.velvaren.syvazo.platformanalytics.BarcodeConnectionAvailabilityAnalytics
import com.velvaren.syvazo.telephony.usecase.CheckIsOnline
import com.velvaren.syvazo.telephony.usecase.RetrieveNetworkType
import org.threeten.bp.LocalDateTime

/**
 * Logs, when the barcode screen checks the connection, whether the phone was online, when, and on
 * which mobile network.
 */
class BarcodeConnectionAvailabilityAnalyticsImpl(
    private val eventLogger: EventLogger,
    private val checkIsOnline: CheckIsOnline,
    private val retrieveNetworkType: RetrieveNetworkType,
) : BarcodeConnectionAvailabilityAnalytics {

    override fun onConnectionAvailabilityChecked() {
        // The values are read only when the lambda runs. The time is a LocalDateTime, so it
        // carries no zone.
        eventLogger.log {
            AEBarcodeConnectionAvailability(
                isOnline = checkIsOnline.isOnline(),
                displayAttemptedAt = LocalDateTime.now(),
                connectionType = retrieveNetworkType(),
            )
        }
    }
}
