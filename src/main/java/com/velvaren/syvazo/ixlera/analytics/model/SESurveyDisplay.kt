/*
 * Builds a "survey_display" event from three optional counters that default to null; each is added
 * only when set, so the event may carry no parameters.
 */
package com.velvaren.syvazo.ixlera.analytics.model

import com.ixlera.sdk.event.TrackerParams

class SESurveyDisplay(
    private val sessionsCount: Int? = null,
    private val sessionDurationSeconds: Int? = null,
    private val daysSinceLastSurvey: Int? = null
) : IxleraEvent {

    override fun eventName(): String = "survey_display"

    override fun buildTrackerParams(): TrackerParams = TrackerParams.Builder().apply {

        // Counters are passed as given, with no range check.
        if (sessionsCount != null) {
            add("sessionsCount", sessionsCount)
        }

        if (sessionDurationSeconds != null) {
            add("sessionDurationSeconds", sessionDurationSeconds)
        }

        if (daysSinceLastSurvey != null) {
            add("daysSinceLastSurvey", daysSinceLastSurvey)
        }

    }.build()

    companion object
}
