/*
 * Single entry point for applying the app's night-mode configuration.
 */
package com.velvaren.syvazo.common.darkmode

interface AppModeConfigurer {
    fun apply()
}
