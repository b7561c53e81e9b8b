package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * An analytics event as the Firebase engine logs it: its name and its parameters.
 */
interface AnalyticsEvent {
    fun eventName(): String

    fun toBundle(): Bundle
}
