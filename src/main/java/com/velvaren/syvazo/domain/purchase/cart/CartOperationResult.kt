package com.velvaren.syvazo.domain.purchase.cart

/** The outcome of a cart operation: the updated cart, or the message the backend refused it with. */
sealed class CartOperationResult<out T> {
    data class Success<out T>(val value: T) : CartOperationResult<T>()

    data class Error(val message: String) : CartOperationResult<Nothing>()

    /** Runs [block] with the updated cart when the operation succeeded. */
    fun ifSuccess(block: (T) -> Unit) {
        if (this is Success) block(value)
    }

    /** Runs [block] with the backend's message when the operation was refused. */
    fun ifError(block: (String) -> Unit) {
        if (this is Error) block(message)
    }
}
