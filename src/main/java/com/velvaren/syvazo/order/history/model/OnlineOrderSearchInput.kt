/*
 * Returns the search phrase untrimmed when its trimmed length is at least three characters, and
 * null otherwise or for null input.
 */
package com.velvaren.syvazo.order.history.model

class OnlineOrderSearchInput {

    fun validateInput(input: String?): String? = input?.takeIf { it.trim().length >= MIN_LENGTH }

    companion object {
        private const val MIN_LENGTH = 3
    }
}
