/*
 * Trims analytics strings to fixed maximum lengths before they reach Firebase: 40 characters for
 * event names, 36 for screen names and user property values, and 24 for user property names.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.engine

import com.velvaren.syvazo.androidplatformanalytics.internal.util.UserPropertyName
import com.velvaren.syvazo.androidplatformanalytics.internal.util.UserPropertyValue
import com.velvaren.syvazo.event.AnalyticsEvent
import timber.log.Timber

internal object FirebaseParamsNormalizer {
    /**
     * A string at or under the limit is returned unchanged. A longer one keeps its first maxLength
     * characters, so a 30-character property name becomes its first 24, and the cut is logged with
     * the original string.
     */
    private fun String.truncateToLength(maxLength: Int): String {
        if (length <= maxLength) return this
        return take(maxLength).also {
            Timber.i("Truncated $this to $it (length: $maxLength) to match Firebase size requirements")
        }
    }

    fun normalizeEventName(value: AnalyticsEvent): String {
        return value.eventName().truncateToLength(40)
    }

    fun normalizeScreenName(value: String): String {
        return value.truncateToLength(36)
    }

    internal fun normalizePropertyName(propertyName: UserPropertyName): String {
        return propertyName.value.truncateToLength(24)
    }

    internal fun normalizePropertyValue(propertyValue: UserPropertyValue?): String {
        return propertyValue?.value?.truncateToLength(36) ?: "none"
    }
}
