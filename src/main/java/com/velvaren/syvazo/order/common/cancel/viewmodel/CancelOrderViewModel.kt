/*
 * Turns a ConfirmClick action into a ConfirmCancel event sent through the inherited sendEvent. The
 * view model keeps no state of its own.
 */
package com.velvaren.syvazo.order.common.cancel.viewmodel

import com.velvaren.syvazo.common.viewmodel.MviViewModel

import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class CancelOrderViewModel : MviViewModel<CancelOrderEvent>() {

    fun dispatch(action: CancelOrderAction) {
        // This when is exhaustive over the sealed action type, so adding an action does not
        // compile until it is handled here.
        when (action) {
            is CancelOrderAction.ConfirmClick -> onConfirmClick(action)
        }
    }

    fun onConfirmClick(action: CancelOrderAction.ConfirmClick) {
        sendEvent(CancelOrderEvent.ConfirmCancel)
    }
}
