/*
 * Describes one payment method as it arrives from the API as JSON, mapped by Moshi with each JSON
 * key matching its property name. Only id, name and logoUrl are required. Every other field is
 * nullable and defaults to null, so a payload that leaves them out still parses.
 * googlePayPaymentRequest is kept as a plain String rather than a typed structure.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because every optional constructor parameter has a default, reading JSON that omits keys needs a
 * constructor that can apply those defaults.
 */
@JsonClass(generateAdapter = true)
data class APIPaymentMethod(@Json(name = "id") val id: APIPaymentMethodId,
                            @Json(name = "name") val name: String,
                            @Json(name = "logoUrl") val logoUrl: String,
                            @Json(name = "subtitle") val subtitle: APIMarkupString? = null,
                            @Json(name = "onDeliveryCost") val onDeliveryCost: APIMoney? = null,
                            @Json(name = "virtualAccountAmount") val virtualAccountAmount: APIMoney? = null,
                            @Json(name = "bankTransferSettings") val bankTransferSettings: APIBankTransferSettings? = null,
                            @Json(name = "googlePayPaymentRequest") val googlePayPaymentRequest: String? = null,
                            @Json(name = "applePayPaymentConfiguration") val applePayPaymentConfiguration: APIApplePayPaymentConfiguration? = null,
                            @Json(name = "oneClickBlikPaymentConfiguration") val oneClickBlikPaymentConfiguration: APIOneClickBlikPaymentConfiguration? = null,
                            @Json(name = "titleRibbon") val titleRibbon: APIRibbon? = null,
                            @Json(name = "details") val details: APIPaymentMethodDetails? = null,
                            @Json(name = "rationale") val rationale: APIMarkupString? = null,
                            @Json(name = "provider") val provider: APIPaymentEntity? = null)
