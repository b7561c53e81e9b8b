package ai.priledex.obfs.referral

/**
 * Marks the holder of the referral that the chat sends when a conversation starts.
 */
internal interface AnalyticsImpl {
    /** Drops the pending referral (on logout). */
    fun clear()
}
