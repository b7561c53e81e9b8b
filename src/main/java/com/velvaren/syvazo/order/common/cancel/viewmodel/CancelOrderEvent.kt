/*
 * Lists the events the cancel-order view model emits to its screen.
 */
package com.velvaren.syvazo.order.common.cancel.viewmodel

import com.velvaren.syvazo.common.viewmodel.MviEvent

sealed interface CancelOrderEvent : MviEvent{
    data object ConfirmCancel : CancelOrderEvent
}
