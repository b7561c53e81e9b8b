/*
 * Lists the user inputs the removal confirmation screen sends to its view model: choosing a reason
 * by id, confirm and cancel, confirming the result, retry, and resending the email.
 */
package com.velvaren.syvazo.menu.myaccount.remove.confirmation.viewmodel

sealed interface RemoveAccountConfirmationAction {
    data class OnReasonClick(val reasonId: String) : RemoveAccountConfirmationAction
    data object OnConfirmClick : RemoveAccountConfirmationAction
    data object OnCancelClick : RemoveAccountConfirmationAction
    data object OnResultConfirmClick : RemoveAccountConfirmationAction
    data object OnRetryClick : RemoveAccountConfirmationAction
    data object OnResendEmailClick : RemoveAccountConfirmationAction
}
