/*
 * Builds the duplicate-reservation prompt state from the conflict args and the two callbacks.
 */
package com.velvaren.syvazo.cc.viewmodel.factory

import com.velvaren.syvazo.cc.viewmodel.CCProductReservationConflictErrorArgs
import com.velvaren.syvazo.cc.viewmodel.state.CCReservationPromptUiState
import com.velvaren.syvazo.common.markup.toPlainText

/** The duplicate reservation prompt's state from the backend's refusal, its buttons calling [onConfirm] and [onCancel]. */
class CCReservationPromptFactory {

    /**
     * Title and message are converted from markup to plain text, and a null title stays null.
     * Button titles pass through unchanged, so null ones let the sheet use its defaults.
     */
    fun createUiState(args: CCProductReservationConflictErrorArgs, onConfirm: () -> Unit, onCancel: () -> Unit) =
        CCReservationPromptUiState(
            title = args.title?.toPlainText(),
            message = args.message.toPlainText(),
            confirmButtonTitle = args.confirmButtonTitle,
            cancelButtonTitle = args.cancelButtonTitle,
            onConfirmClick = onConfirm,
            onCancelClick = onCancel,
        )
}
