/*
 * Holds the persisted survey session counters and converts the stored millisecond timestamps into
 * elapsed whole units relative to a given now.
 */
package com.velvaren.syvazo.ixlera.survey

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

data class SurveySessionState(
    val sessionsCount: Int,
    val sessionStartTimeMillis: Long?,
    val lastSurveyDisplayTimeMillis: Long?
) {
    /**
     * Truncates to whole seconds and returns 0 when no start is stored. For example, a start of
     * 1,000 and a now of 62,999 give 61.
     */
    fun getSessionDuration(now: Long): Long {
        return sessionStartTimeMillis ?.let {
            durationSince(it, now).inWholeSeconds
        } ?: 0
    }

    fun getTimeSinceLastSurveyDisplay(now: Long): Long? {
        return lastSurveyDisplayTimeMillis?.let {
            // Truncates to whole days, and gives null when there was no previous display.
            durationSince(it, now).inWholeDays
        }
    }

    private fun durationSince(start: Long, now: Long): Duration {
        val delta = now - start
        return delta.toDuration(DurationUnit.MILLISECONDS)
    }
}
