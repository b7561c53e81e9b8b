/*
 * Schedules one run of HadoopUploadWorker through WorkManager, held until a network connection
 * exists. The work is unique by name with KEEP, so calling enqueueUpload while a run is pending or
 * running adds nothing new.
 */
package com.velvaren.syvazo.hadoop.uploader

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

class HadoopOneTimeUploader(private val worker: WorkManager) {

    fun enqueueUpload() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val uploadWorkRequest = OneTimeWorkRequest.Builder(HadoopUploadWorker::class.java)
            .setConstraints(constraints)
            .build()

        worker.enqueueUniqueWork(HADOOP_ANALYTICS_ONE_TIME_WORK_ID, ExistingWorkPolicy.KEEP, uploadWorkRequest)
    }

    companion object {
        private const val HADOOP_ANALYTICS_ONE_TIME_WORK_ID = "hadoop_one_time_worker"
    }
}
