package com.velvaren.syvazo.domain.user

/**
 * Whether the loyalty account already holds all it needs ([Complete]) or still lacks data
 * ([Incomplete], carrying what the completion form starts from).
 */
sealed interface CompleteLoyaltyAccountResult {
    data object Complete : CompleteLoyaltyAccountResult
    data class Incomplete(val account: CompleteLoyaltyAccount) : CompleteLoyaltyAccountResult

    fun ifAlreadyComplete(action: () -> Unit) {
        if (this is Complete) action()
    }

    fun ifIncomplete(action: (CompleteLoyaltyAccount) -> Unit) {
        if (this is Incomplete) action(account)
    }
}
