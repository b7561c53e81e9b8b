/*
 * Lists the user actions the cancel-order view model accepts.
 */
package com.velvaren.syvazo.order.common.cancel.viewmodel

sealed interface CancelOrderAction {
    data object ConfirmClick : CancelOrderAction
}
