package com.velvaren.syvazo.domain.auth

/** The state of an account: when it is due for deletion, if it is. */
data class AccountState(val deletionDate: String?)

/** The answer to an account state request. */
sealed interface AccountStateResult

/** The account's [accountState] was read. */
data class AccountStateSuccess(val accountState: AccountState) : AccountStateResult
