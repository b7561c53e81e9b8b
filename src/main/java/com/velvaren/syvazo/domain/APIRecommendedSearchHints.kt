package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** The backend's search hints shown before typing: each section may be missing. */
data class APIRecommendedSearchHints(
    @Json(name = "forYou") val forYou: APISearchHintSection? = null,
    @Json(name = "popular") val popular: APISearchHintSection? = null,
    @Json(name = "hybridHint") val hybridHint: APIHybridSearchHint? = null,
)
