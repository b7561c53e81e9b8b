package com.velvaren.syvazo.widget

/**
 * What the premium widget shows: the sign-in and sign-up buttons for a signed-out user, or the
 * signed-in member's loyalty card number (null while it is not loaded yet).
 */
sealed interface VelvarenWidgetState {
    data object SignedOut : VelvarenWidgetState

    data class SignedIn(val loyaltyCardNumber: String?) : VelvarenWidgetState
}
