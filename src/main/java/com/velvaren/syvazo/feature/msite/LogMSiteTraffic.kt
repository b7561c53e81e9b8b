package com.velvaren.syvazo.feature.msite

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.velvaren.syvazo.domain.msite.logging.logger.MSiteLoggers
import com.velvaren.syvazo.domain.msite.logging.logger.MSiteTrafficLogger
import com.velvaren.syvazo.entrypoint.RunOnStartup
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs on startup and launches every msite traffic logger
 * in the process-wide lifecycle scope.
 *
 * @see [MSiteTrafficLogger] The job that can log msite traffic.
 */
internal class LogMSiteTraffic(
    private val errorAnalytics: ErrorAnalytics,
    private val loggers: MSiteLoggers
) : RunOnStartup {

    /**
     * Failures from a logger are reported instead of going to the default uncaught handler.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        errorAnalytics.logError(exception)
    }

    override fun invoke() {
        // This scope lives as long as the process, so the loggers keep running when a screen
        // closes. Each logger is its own launch in a supervisor scope, so one failure does not
        // cancel the others.
        val scope = ProcessLifecycleOwner.get().lifecycleScope

        loggers.all().forEach { logger ->
            scope.launch(Dispatchers.IO + exceptionHandler) {
                logger.observeTraffic()
            }
        }
    }
}
