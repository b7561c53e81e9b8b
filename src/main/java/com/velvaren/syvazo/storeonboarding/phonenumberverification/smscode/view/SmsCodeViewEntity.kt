/*
 * UI state for the SMS code screen; smsCodeLength is the only value without a default.
 */
package com.velvaren.syvazo.storeonboarding.phonenumberverification.smscode.view

import com.velvaren.syvazo.common.model.Label

data class SmsCodeViewEntity(
    val smsCodeLength: Int,
    val remainingTimeSeconds: Int = 0,
    val resendRemainingTime: Label? = null,
    val isLoading: Boolean = false
)
