package ai.priledex

/**
 * How sending a referral ended: sent, or failed with an error.
 */
sealed class PriledexReferralStatus {
    object Success : PriledexReferralStatus()

    data class Error(val error: PriledexError) : PriledexReferralStatus()
}
