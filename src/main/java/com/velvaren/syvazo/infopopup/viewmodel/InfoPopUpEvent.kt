package com.velvaren.syvazo.infopopup.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.error.AppError

/**
 * One-shot actions that [InfoPopUpViewModel] asks of the pop-up screen: close it, close it and open
 * a destination, close it with a snackbar message, or show an error.
 */
sealed class InfoPopUpEvent {
    object ClosePopUp : InfoPopUpEvent()

    data class ClosePopUpWithDestination(val destination: Destination?) : InfoPopUpEvent()

    data class ClosePopUpWithSnackBarResult(val message: Label) : InfoPopUpEvent()

    data class OpenAppError(val error: AppError) : InfoPopUpEvent()
}
