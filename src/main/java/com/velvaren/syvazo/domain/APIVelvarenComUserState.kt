package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's VelvarenComUserState as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIVelvarenComUserState(
    @Json(name = "loyaltyProgramParticipations") val loyaltyProgramParticipations: Array<APILoyaltyProgram>,
)
