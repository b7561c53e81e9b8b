/*
 * Keeps one AlwaysPendingWorker request queued under a fixed unique name with a 5000-day initial
 * delay, and removes it again by that same name.
 */
package com.velvaren.syvazo.widget.worker.pending

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

object AlwaysPendingScheduler {

    fun schedule(context: Context) {
        // The delay is so long that the work stays pending
        val request = OneTimeWorkRequest.Builder(AlwaysPendingWorker::class.java)
            .setInitialDelay(5000, TimeUnit.DAYS)
            .build()
        // KEEP leaves an existing request in place, so calling schedule again does not restart the
        // delay.
        WorkManager.getInstance(context).enqueueUniqueWork(
            UNIQUE_JOB_NAME,
            ExistingWorkPolicy.KEEP,
            request
        )
    }

    fun cancel(context: Context) {
        // Must use the same name as schedule, or the queued request is left in place.
        WorkManager.getInstance(context).cancelUniqueWork(UNIQUE_JOB_NAME)
    }

    private const val UNIQUE_JOB_NAME = "always_pending_work"
}
