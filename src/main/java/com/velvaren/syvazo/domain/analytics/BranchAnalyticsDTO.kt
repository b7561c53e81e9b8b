package com.velvaren.syvazo.domain.analytics

/** What a launch from a link-attribution link reports: the link's channel (its feature) and campaign. */
data class BranchAnalyticsDTO(
    val channel: String?,
    val campaign: String?,
) {
    companion object {
        /** A launch whose link carried no parameters. */
        fun empty() = BranchAnalyticsDTO(channel = null, campaign = null)
    }
}
