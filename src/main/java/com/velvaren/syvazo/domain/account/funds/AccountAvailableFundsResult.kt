package com.velvaren.syvazo.domain.account.funds

/** The available funds section of the account screen: its content, no funds at all, or not open to this user. */
sealed class AccountAvailableFundsResult {
    /** The user has funds; [content] is the section to show. */
    data class Available(val content: AccountAvailableFundsSection) : AccountAvailableFundsResult()

    /** The user has no funds. */
    data object NoFunds : AccountAvailableFundsResult()

    /** The section is not available (the user is signed out). */
    data object Inaccessible : AccountAvailableFundsResult()
}
