package com.velvaren.syvazo.androidplatformanalytics.internal.util

import android.os.Bundle
import com.velvaren.syvazo.event.LocalAnalyticsEvent

/**
 * An event that has no event class of its own: its [name] and parameters as the implementation
 * that sends it sets them. Enums go as their lower-case names, texts are cut to 100 characters,
 * other values go as text; null parameters are left out.
 */
internal class NamedEvent(
    private val name: String,
    private val params: Map<String, Any?>,
) : LocalAnalyticsEvent {

    override fun eventName() = name

    override fun toBundle() = Bundle().apply {
        params.forEach { (key, value) ->
            when (value) {
                null -> Unit
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Double -> putDouble(key, value)
                is Enum<*> -> putString(key, value.name.lowercase())
                else -> putString(key, value.toString().take(MAX_LENGTH))
            }
        }
    }

    private companion object {
        const val MAX_LENGTH = 100
    }
}

/** Logs the event [name] with [params] (see [NamedEvent]). */
internal fun EventLogger.log(name: String, vararg params: Pair<String, Any?>) =
    log { NamedEvent(name, mapOf(*params)) }
