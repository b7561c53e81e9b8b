/*
 * Holds one review: id, author, text, decimal score, submission time, useful and useless counts,
 * two granted flags and an approved flag, all required. The optional verified and commercial
 * strings default to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import org.threeten.bp.LocalDateTime

import java.math.BigDecimal

/**
 * Moshi has no built-in BigDecimal adapter, so the Moshi instance used must supply one for score.
 */
@JsonClass(generateAdapter = true)
data class APIReview(
        @Json(name = "id")
        val id: String,
        @Json(name = "author")
        val author: String,
        @Json(name = "review")
        val review: String,
        @Json(name = "score")
        val score: BigDecimal,
        @Json(name = "submitDate")
        val submitDate: LocalDateTime,
        @Json(name = "usefulCount")
        val usefulCount: Int,
        @Json(name = "uselessCount")
        val uselessCount: Int,
        @Json(name = "isUsefulGranted")
        val isUsefulGranted: Boolean,
        @Json(name = "isUselessGranted")
        val isUselessGranted: Boolean,
        @Json(name = "approved")
        val approved: Boolean,
        @Json(name = "verified")
        val verified: String? = null,
        @Json(name = "commercial")
        val commercial: String? = null
)
