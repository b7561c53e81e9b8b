/*
 * Moshi model of a benefit voucher payload: the generated adapter maps each JSON key named in
 * @Json to a property, and the nested enum decodes codeType.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property except instructions is non-null with no default, so a JSON object that lacks any
 * of them, or holds null there, fails to parse; instructions falls back to null.
 */
@JsonClass(generateAdapter = true)
data class APIBenefitVoucherInfo(
        @Json(name = "headerTitle")
        val headerTitle: String,

        @Json(name = "description")
        val description: APIMarkupString,

        @Json(name = "backgroundColor")
        val backgroundColor: String,

        @Json(name = "logoUrl")
        val logoUrl: String,

        @Json(name = "voucherPoolId")
        val voucherPoolId: String,

        @Json(name = "codeType")
        val codeType: VoucherCodeType,

        @Json(name = "validityPeriodString")
        val validityPeriodString: String,

        @Json(name = "shouldReassignCode")
        val shouldReassignCode: Boolean,

        @Json(name = "instructions")
        val instructions: APIBenefitVoucherInstructions? = null
) {
    @JsonClass(generateAdapter = false)
    enum class VoucherCodeType(private val value: String) {
        @Json(name = "QR")
        QR("QR"),

        @Json(name = "EAN_13")
        EAN_13("EAN_13"),

        @Json(name = "TEXT")
        TEXT("TEXT"),

        @Json(name = "CODE_128")
        CODE_128("CODE_128");
    }
}
