/*
 * Toggles the Medallia custom parameter isHomeScreen: callers set it true on entering the home
 * screen and false on leaving it.
 */
package com.velvaren.syvazo.survey.notifier

import com.medallia.digital.mobilesdk.MedalliaDigital

class SurveyNotifier {

    fun markHomeScreenEntered() {
        MedalliaDigital.setCustomParameter(IS_HOME_SCREEN, true)
    }

    fun markHomeScreenLeft() {
        MedalliaDigital.setCustomParameter(IS_HOME_SCREEN, false)
    }

    companion object {
        private const val IS_HOME_SCREEN = "isHomeScreen"
    }
}
