package com.velvaren.syvazo.domain.account.benefits

/** The benefits section of the account screen, or not open to this user. */
sealed class AccountBenefitsResult {
    /** The section to show. */
    data class AvailableBenefits(val content: AccountBenefitsSection) : AccountBenefitsResult()

    /** The section is not available (the user is signed out). */
    data object Inaccessible : AccountBenefitsResult()
}
