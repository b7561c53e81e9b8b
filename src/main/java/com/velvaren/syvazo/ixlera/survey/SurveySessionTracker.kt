/*
 * Starting a session only increments the sessions count kept in the survey session cache.
 */
package com.velvaren.syvazo.ixlera.survey

import com.velvaren.syvazo.ixlera.survey.persistence.SurveySessionCache
import org.koin.core.annotation.Factory

@Factory
internal class SurveySessionTracker(
    private val cache: SurveySessionCache
) {
    suspend fun startSession() {
        cache.incrementSessionsCount()
    }
}
