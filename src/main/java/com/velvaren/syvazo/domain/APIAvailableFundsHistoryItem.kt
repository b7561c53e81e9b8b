/*
 * Holds one decoded entry of the available-funds history: identifier, title, operation type,
 * amount kept as text, and timestamp.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime
import java.util.UUID

/**
 * Only description may be absent from the JSON; the class default then makes it null.
 */
@JsonClass(generateAdapter = true)
data class APIAvailableFundsHistoryItem(
    @Json(name = "id") val id: UUID,
    @Json(name = "title") val title: String,
    @Json(name = "type") val type: APIAvailableFundsOperationType,
    @Json(name = "amount") val amount: String,
    @Json(name = "dateTime") val dateTime: LocalDateTime,
    @Json(name = "description") val description: String? = null
)
