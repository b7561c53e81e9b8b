/*
 * Decides on each home screen visit whether to emit an NPS survey display event. When the
 * condition checker passes, it logs a "survey.display" analytics event built from the current
 * session state and then marks the display in the session cache. A failed check only writes a
 * debug log with the reason.
 */
package com.velvaren.syvazo.ixlera.survey

import com.velvaren.syvazo.common.date.SystemDateTimeProvider
import com.velvaren.syvazo.ixlera.analytics.IxleraAnalyticsEventLogger
import com.velvaren.syvazo.ixlera.analytics.model.SESurveyDisplay
import com.velvaren.syvazo.ixlera.analytics.usecase.LogIxleraEvent
import com.velvaren.syvazo.ixlera.survey.check.SurveyCheckResult
import com.velvaren.syvazo.ixlera.survey.check.SurveyConditionChecker
import com.velvaren.syvazo.ixlera.survey.persistence.SurveySessionCache
import com.velvaren.syvazo.ixlera_analytics.survey.SurveyTrigger
import org.koin.core.annotation.Factory
import timber.log.Timber

/**
 * As a Koin factory, a new instance is created for each injection of SurveyTrigger.
 */
@Factory(binds = [SurveyTrigger::class])
internal class SurveyDisplayTrigger(
    private val conditionChecker: SurveyConditionChecker,
    private val dateTimeProvider: SystemDateTimeProvider,
    private val logIxleraEvent: LogIxleraEvent,
    private val sessionCache: SurveySessionCache
) : SurveyTrigger {

    override suspend fun onHomeScreenVisited() {
        when (val result = conditionChecker.check()) {
            is SurveyCheckResult.Passed -> sendSurveyEvent()
            is SurveyCheckResult.Failed -> logSkipped(result)
        }
    }

    private suspend fun sendSurveyEvent() {
        logIxleraEvent(buildParameters())
        // This runs after the event is logged, so if logging throws, the display is not recorded.
        // The event was built from the state before this update, so it reports the time since the
        // previous display.
        sessionCache.markSurveyDisplayed()
        Timber.d("Ixlera - Survey display event sent.")
    }

    private suspend fun buildParameters(): IxleraAnalyticsEventLogger.Params {
        val event = buildDisplayEvent()
        return IxleraAnalyticsEventLogger.Params("survey.display", "nps_survey", event)
    }

    private suspend fun buildDisplayEvent(): SESurveyDisplay {
        val state = sessionCache.getCurrentSession()
        val now = dateTimeProvider.now()

        // For example, a session started 90,500 ms ago gives 90 seconds. A last display 2.5 days
        // ago gives 2. A survey never shown before gives null.
        return SESurveyDisplay(
            state.sessionsCount,
            state.getSessionDuration(now).toInt(),
            state.getTimeSinceLastSurveyDisplay(now)?.toInt()
        )
    }

    private fun logSkipped(reason: SurveyCheckResult.Failed) {
        Timber.d("Ixlera - Survey skipped: $reason.")
    }
}
