package com.velvaren.syvazo.widget

import com.velvaren.syvazo.userstate.UserStateHolder

/**
 * Builds the widget's state from the user state as it is now.
 */
class VelvarenWidgetStateFactory(private val userStateHolder: UserStateHolder) {

    fun create(): VelvarenWidgetState =
        if (userStateHolder.isSignedIn()) {
            VelvarenWidgetState.SignedIn(userStateHolder.getLoyaltyCardNumber()?.value)
        } else {
            VelvarenWidgetState.SignedOut
        }
}
