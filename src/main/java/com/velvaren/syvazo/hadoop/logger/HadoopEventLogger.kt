/*
 * Saves analytics events on the device for a later upload. Consent is checked on each call. The
 * event is turned into JSON and stored in the READY_TO_UPLOAD state with its category. Then the
 * upload threshold check runs.
 */
package com.velvaren.syvazo.hadoop.logger

import com.velvaren.syvazo.common.moshi.JsonParser
import com.velvaren.syvazo.domain.empikanalytics.HadoopAnalyticsEvent
import com.velvaren.syvazo.domain.empikanalytics.HadoopEventState
import com.velvaren.syvazo.domain.empikanalytics.LocalHadoopEvent
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsVelvarenAnalyticsAccepted
import com.velvaren.syvazo.hadoop.getCategory
import com.velvaren.syvazo.hadoop.uploader.usecase.CheckHadoopUploadThreshold
import com.velvaren.syvazo.storage.empikanalytics.HadoopEventsDao

class HadoopEventLogger(
    private val checkHadoopUploadThreshold: CheckHadoopUploadThreshold,
    private val dao: HadoopEventsDao,
    private val isTrackingAccepted: IsVelvarenAnalyticsAccepted,
    private val jsonParser: JsonParser
) {
    fun logEvent(event: HadoopAnalyticsEvent) {
        if (!isTrackingAccepted()) {
            return
        }
        // If the parser returns null, the event is dropped with no error.
        val localEvent = event.toLocalEvent() ?: return

        // The threshold check runs only after the insert completes, so the new row is counted.
        // onErrorComplete hides a failure of either step, so logging never fails the caller. No
        // handle to the subscription is kept.
        dao.insertEvent(localEvent)
            .andThen(checkHadoopUploadThreshold())
            .onErrorComplete().subscribe()
    }

    private fun HadoopAnalyticsEvent.toLocalEvent(): LocalHadoopEvent? {
        val json = jsonParser.toJson(this, this.javaClass) ?: return null
        return LocalHadoopEvent(
            state = HadoopEventState.READY_TO_UPLOAD,
            category = this.getCategory(),
            jsonPayload = json
        )
    }
}
