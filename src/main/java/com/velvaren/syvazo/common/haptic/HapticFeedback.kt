package com.velvaren.syvazo.common.haptic

import android.view.HapticFeedbackConstants
import android.view.View

/** A short confirming vibration for what [View] just told the user, as the device's settings allow. */
object HapticFeedback {
    fun perform(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
    }
}
