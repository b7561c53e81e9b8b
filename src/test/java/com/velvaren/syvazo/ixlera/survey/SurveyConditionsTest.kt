/*
 * Checks SurveyConditions against remote config thresholds of 3 sessions, 60 seconds and a 7-day
 * cooldown, one failing input at a time.
 */
package com.velvaren.syvazo.ixlera.survey

import com.velvaren.syvazo.ixlera.survey.check.SurveyCheckResult
import com.velvaren.syvazo.ixlera.survey.check.SurveyConditions
import com.velvaren.syvazo.remoteconfig.data.SurveyConfig
import org.junit.Assert.assertEquals
import org.junit.Test

class SurveyConditionsTest {

    private val day = 24 * 60 * 60 * 1000L
    /**
     * Day 100, so every moment subtracted from now below stays positive.
     */
    private val now = 100 * day
    private val config = SurveyConfig(enabled = true, minSessionsCount = 3, minSessionDurationSeconds = 60, cooldownDays = 7)

    /**
     * Turns ages given in seconds and days into timestamps before now; a null lastShownDaysAgo
     * means the survey was never shown.
     */
    private fun evaluate(config: SurveyConfig, sessions: Int, startedSecondsAgo: Long, lastShownDaysAgo: Long?) =
        SurveyConditions(
            config = config,
            nowInMillis = now,
            session = SurveySessionState(sessions, now - startedSecondsAgo * 1000, lastShownDaysAgo?.let { now - it * day }),
        ).evaluate()

    @Test
    fun `remote config thresholds decide, disabled first and cooldown ending on its last day`() {
        // Disabled wins even with 0 sessions and a survey shown 1 day ago.
        assertEquals(SurveyCheckResult.Failed.FeatureDisabled, evaluate(config.copy(enabled = false), 0, 0, 1))
        // 2 sessions against the minimum of 3.
        assertEquals(SurveyCheckResult.Failed.InsufficientSessions(2, 3), evaluate(config, 2, 120, null))
        // 59 seconds against the minimum of 60.
        assertEquals(SurveyCheckResult.Failed.SessionTooShort(59, 60), evaluate(config, 3, 59, null))
        // Shown 6 days ago, so 6 of the 7 cooldown days have passed.
        assertEquals(SurveyCheckResult.Failed.CooldownActive(6, 7), evaluate(config, 3, 60, 6))
        // At exactly 7 days the cooldown is over and every check passes.
        assertEquals(SurveyCheckResult.Passed, evaluate(config, 3, 60, 7))
    }
}
