/*
 * Answers whether the app should currently render with its dark theme.
 */
package com.velvaren.syvazo.common.darkmode

interface NightModeState {
    fun isEnabled(): Boolean
}
