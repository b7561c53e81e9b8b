/*
 * Models one selectable installment payment option with an id, markup title and description, icon,
 * selection flag and an optional info banner that defaults to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi pairs this class with the generated APIInstallmentPaymentVariantJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class APIInstallmentPaymentVariant(
            @Json(name = "id")
            val id: String,
            @Json(name = "title")
            val title: APIMarkupString,
            @Json(name = "description")
            val description: APIMarkupString,
            @Json(name = "iconUrl")
            val iconUrl: APIImageUrl,
            @Json(name = "isSelected")
            val isSelected: Boolean,
            @Json(name = "infoBanner")
            val infoBanner: APIRichPaymentBanner? = null,
        )
