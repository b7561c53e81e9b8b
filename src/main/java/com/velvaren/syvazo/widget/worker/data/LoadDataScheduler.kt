/*
 * Enqueues a single run of LoadDataWorker under one fixed unique work name.
 */
package com.velvaren.syvazo.widget.worker.data

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

object LoadDataScheduler {

    fun scheduleLoad(context: Context) {
        val request = OneTimeWorkRequest.Builder(LoadDataWorker::class.java)
            .build()
        // KEEP drops the new request while work with this name is still pending or running, so
        // repeated calls never queue duplicates.
        WorkManager.getInstance(context).enqueueUniqueWork(
            UNIQUE_JOB_NAME,
            ExistingWorkPolicy.KEEP,
            request
        )
    }

    private const val UNIQUE_JOB_NAME = "load_widget_premium_data"
}
