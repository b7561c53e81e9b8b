/*
 * Holds whether the account badge is shown, as a StateFlow that starts false, plus two flags for
 * new messages and an unpaid order. The flow changes either to a value passed straight to
 * setVisibility or to the OR of the two flags, recomputed on reset and on the unpaid-order setter.
 */
package com.velvaren.syvazo.bottombar.standard.status

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class BottomBarAccountBadgeVisibility {

    private val visibilityState = MutableStateFlow(value = false)

    private var hasNewMessages: Boolean = false

    private var isOrderWaitingForPayment: Boolean = false

    val visibilityFlow: StateFlow<Boolean> = visibilityState.asStateFlow()

    fun setVisibility(visibility: Boolean) {
        visibilityState.update { visibility }
    }

    fun reset() {
        hasNewMessages = false
        isOrderWaitingForPayment = false
        visibilityState.update { shouldShowBadge() }
    }

    fun shouldShowBadge(): Boolean = hasNewMessages || isOrderWaitingForPayment

    /**
     * Only stores the flag; the flow picks it up on the next reset or setOrderWaitingForPayment
     * call.
     */
    fun setHasNewMessages(hasNewMessagesOrReviews: Boolean) {
        hasNewMessages = hasNewMessagesOrReviews
    }

    fun setOrderWaitingForPayment(isLastOrderWaitingForPayment: Boolean) {
        isOrderWaitingForPayment = isLastOrderWaitingForPayment
        visibilityState.update { shouldShowBadge() }
    }
}
