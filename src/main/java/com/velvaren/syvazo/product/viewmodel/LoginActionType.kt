package com.velvaren.syvazo.product.viewmodel

/** The product page action that waits for the user to log in, kept in the saved state by [value]. */
enum class LoginActionType(val value: Int) {
    OPEN_ADD_REVIEW(0),
    OPEN_SHOPPING_LIST(1);

    companion object {
        /** The action saved under [value]; null for none. */
        fun fromValue(value: Int): LoginActionType? = entries.firstOrNull { it.value == value }
    }
}
