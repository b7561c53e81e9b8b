package com.velvaren.syvazo.cartstate.model.error

/**
 * A cart operation the backend refused, for the screen in front to show.
 */
sealed interface CartOperationErrorEvent {
    data class ShowSnackBar(val message: String?) : CartOperationErrorEvent
}
