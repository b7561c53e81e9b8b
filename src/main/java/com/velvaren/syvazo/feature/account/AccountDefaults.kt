/*
 * Holds one shared constant, a duration of 600 milliseconds, as a kotlin.time Duration.
 */
package com.velvaren.syvazo.feature.account

import kotlin.time.Duration.Companion.milliseconds

object AccountDefaults {
    val defaultDuration = 600.milliseconds
}
