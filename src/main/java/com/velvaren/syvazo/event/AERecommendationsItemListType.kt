package com.velvaren.syvazo.event

/**
 * Whether recommendations are general or the user's own. Each constant logs as [value].
 */
enum class AERecommendationsItemListType(val value: String) {
    RECO("reco"),
    USER_RECO("user_reco");

    fun value(): String = value
}
