/*
 * One-off effects emitted as MviEvent: closing after success, dismissing, and reporting a resend
 * failure either with a given message or as a generic error.
 */
package com.velvaren.syvazo.menu.myaccount.remove.confirmation.viewmodel

import com.velvaren.syvazo.common.viewmodel.MviEvent

sealed interface RemoveAccountConfirmationEvent : MviEvent {
    data object CloseWithSuccess : RemoveAccountConfirmationEvent
    data object Dismiss : RemoveAccountConfirmationEvent
    data class ShowResendError(val message: String) : RemoveAccountConfirmationEvent
    data object ShowResendGenericError : RemoveAccountConfirmationEvent
}
