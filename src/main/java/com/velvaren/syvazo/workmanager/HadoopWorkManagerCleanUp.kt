/*
 * Cancels the unique work named hadoop_periodic_worker through the injected WorkManager;
 * cancelling when no such work exists has no effect.
 */
package com.velvaren.syvazo.workmanager

import androidx.work.WorkManager

class HadoopWorkManagerCleanUp(val workManager: WorkManager) {

    fun cancelCleanUp() {
        workManager.cancelUniqueWork(HADOOP_PERIODIC_WORK_NAME)
    }

    companion object {
        private const val HADOOP_PERIODIC_WORK_NAME = "hadoop_periodic_worker"
    }
}
