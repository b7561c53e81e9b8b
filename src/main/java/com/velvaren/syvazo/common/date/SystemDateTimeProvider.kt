/*
 * Gives wall-clock milliseconds since the Unix epoch through an injectable class.
 */
package com.velvaren.syvazo.common.date

/**
 * The device's clock.
 */
class SystemDateTimeProvider {
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    fun now(): Long = currentTimeMillis()
}
