package com.velvaren.syvazo.domain.purchase.cart

/** The outcome of a cart operation: the updated cart, or the message the backend refused it with. */
sealed class CartOperationResult<out T> {
    data class Success<out T>(val value: T) : CartOperationResult<T>()

    data class Error(val message: String) : CartOperationResult<Nothing>()
}
