/*
 * Describes a subscription offer shown in a cart. The ribbon, the selectable subscriptions and the
 * state are required. When JSON omits them, the text, tooltip, benefit, consent and regulation
 * fields default to null and isSubscriptionSelected defaults to false.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Some properties are arrays, so the equals and hashCode this data class produces compare those
 * arrays by identity, not by their contents.
 */
@JsonClass(generateAdapter = true)
data class APICartSubscriptionOffer (
    @Json(name = "ribbon") val ribbon: APIRibbon,
    @Json(name = "subscriptions") val subscriptions: Array<APISubscriptionItem>,
    @Json(name = "isSubscriptionSelected") val isSubscriptionSelected: Boolean = false,
    @Json(name = "state") val state: APICartSubscriptionOfferState,
    @Json(name = "title") val title: APIMarkupString? = null,
    @Json(name = "subtitle") val subtitle: APIMarkupString? = null,
    @Json(name = "subtitleDetails") val subtitleDetails: APITooltipDetails? = null,
    @Json(name = "expiring") val expiring: APIMarkupString? = null,
    @Json(name = "savings") val savings: APIMarkupString? = null,
    @Json(name = "savingsDetails") val savingsDetails: APITooltipDetails? = null,
    @Json(name = "benefits") val benefits: Array<APIProcessedCartSubscriptionBenefit>? = null,
    @Json(name = "subscriptionDetails") val subscriptionDetails: APIMarkupString? = null,
    @Json(name = "consents") val consents: APISubscriptionConsents? = null,
    @Json(name = "regulations") val regulations: APIMarkupString? = null
)
