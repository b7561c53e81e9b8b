/*
 * Schedules a recurring upload job for HadoopUploadWorker that runs only while the device has a
 * network connection. The interval in minutes comes from remote config each time
 * schedulePeriodicUpload is called, and the job is registered under one unique name.
 */
package com.velvaren.syvazo.hadoop.uploader

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import java.util.concurrent.TimeUnit

internal class HadoopPeriodicUploader(
    private val remoteConfigDataHolder: RemoteConfigDataHolder,
    private val workManager: WorkManager
) {

    fun schedulePeriodicUpload() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val uploadWorkRequest =
            PeriodicWorkRequestBuilder<HadoopUploadWorker>(
                remoteConfigDataHolder.hadoopUploadIntervalMinutes(),
                TimeUnit.MINUTES
            )
                .setConstraints(constraints)
                .build()

        // With KEEP, an existing job under this name stays in place and the new request is
        // dropped, so a changed remote interval is not applied while that job exists.
        workManager.enqueueUniquePeriodicWork(
            PERIODIC_WORKER_TAG,
            ExistingPeriodicWorkPolicy.KEEP,
            uploadWorkRequest
        )
    }

    private companion object {
        const val PERIODIC_WORKER_TAG = "hadoop_periodic_worker"
    }
}
