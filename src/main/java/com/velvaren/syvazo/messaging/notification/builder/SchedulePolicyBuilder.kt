package com.velvaren.syvazo.messaging.notification.builder

import com.velvaren.syvazo.messaging.notification.policy.SchedulePolicy
import kotlinx.parcelize.Parcelize

/** Builds the schedule of the abandoned-cart reminder: it is delivered a day after the cart was left. */
class SchedulePolicyBuilder {

    fun build(): SchedulePolicy = NextDaySchedulePolicy
}

/** The reminder's delivery 24 hours after it was scheduled. */
@Parcelize
internal object NextDaySchedulePolicy : SchedulePolicy(deliveryTimeInHours = 24)
