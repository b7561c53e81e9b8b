package com.velvaren.syvazo.remoteconfig.data

import com.squareup.moshi.JsonClass

/**
 * When the in-app survey may be shown: after [minSessionsCount] sessions of at least
 * [minSessionDurationSeconds], and not again within [cooldownDays].
 */
@JsonClass(generateAdapter = true)
data class SurveyConfig(
    val enabled: Boolean,
    val minSessionsCount: Int,
    val minSessionDurationSeconds: Long,
    val cooldownDays: Int,
)
