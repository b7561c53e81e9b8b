/*
 * Describes an installment payment provider as markup text plus an optional image URL that
 * defaults to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIInstallmentPaymentProvider(
            @Json(name = "text")
            val text: APIMarkupString,
            @Json(name = "imageUrl")
            val imageUrl: APIImageUrl? = null,
        )
