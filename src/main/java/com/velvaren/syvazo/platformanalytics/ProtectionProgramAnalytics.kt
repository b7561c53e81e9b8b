/*
 * Declares argument-free shown, clicked and closed events for the protection program.
 */
package com.velvaren.syvazo.platformanalytics

interface ProtectionProgramAnalytics {
    fun trackProtectionProgramShown()
    fun trackProtectionProgramClicked()
    fun trackProtectionProgramClosed()
}
