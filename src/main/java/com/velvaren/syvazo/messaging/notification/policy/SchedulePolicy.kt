/*
 * Holds a delivery delay in hours and its Long millisecond value; for example, 24 hours gives
 * 86,400,000.
 */
package com.velvaren.syvazo.messaging.notification.policy

import android.os.Parcelable
import android.text.format.DateUtils

abstract class SchedulePolicy(val deliveryTimeInHours: Int) : Parcelable {

    val deliveryTimeInMillis = deliveryTimeInHours * DateUtils.HOUR_IN_MILLIS
}
