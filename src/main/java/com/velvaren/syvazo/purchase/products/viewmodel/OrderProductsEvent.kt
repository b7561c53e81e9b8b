package com.velvaren.syvazo.purchase.products.viewmodel

/** What the order products sheet is told to do: close, handing [CloseWithResult.resultCode] to the screen below. */
internal sealed interface OrderProductsEvent {

    data class CloseWithResult(val resultCode: String) : OrderProductsEvent
}
