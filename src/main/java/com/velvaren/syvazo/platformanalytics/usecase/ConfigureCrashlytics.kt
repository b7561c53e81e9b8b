/*
 * Declares one setup step that takes no arguments and returns nothing to callers.
 */
package com.velvaren.syvazo.platformanalytics.usecase

internal interface ConfigureCrashlytics {

    fun configure()
}
