package com.velvaren.syvazo.ixlera.survey.startup

import com.velvaren.syvazo.entrypoint.RunOnStartup
import com.velvaren.syvazo.ixlera.survey.SurveySessionTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Named

/**
 * Counts one more app session for the survey rules each time the process starts; the count is
 * written in the background.
 */
@Factory(binds = [RunOnStartup::class])
@Named("TrackSurveySessionOnStartup")
internal class TrackSurveySessionOnStartup(
    private val tracker: SurveySessionTracker,
) : RunOnStartup {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun invoke() {
        scope.launch { tracker.startSession() }
    }
}
