/*
 * Stores the schedule policy time in hours under the key that AbandonedCartNotificationConsumer
 * reads and then removes.
 */
package com.velvaren.syvazo.messaging.notification.abandoned.cart.domain

import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao

class SaveSchedulePolicyTimeUseCase(val persistentStateDao: PlatformPersistentStateDao) {

    fun execute(schedulePolicyTime: Int) {
        persistentStateDao.putInt("SCHEDULE_POLICY_TIME_IN_HOURS", schedulePolicyTime)
    }
}
