/*
 * Turns a decoded JSON map into the domain's voucher info in two steps: a Moshi adapter with
 * Kotlin reflection fills the API model, then a private mapper wraps its strings, URLs and ids in
 * domain types. A failed read is logged as a warning and gives null instead of throwing.
 */
package com.velvaren.syvazo.ixlera.parser

import com.velvaren.syvazo.domain.APIBenefitVoucherInfo
import com.velvaren.syvazo.domain.APIMarkupString
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.subscription.benefit.voucher.BenefitVoucherCodeType
import com.velvaren.syvazo.domain.subscription.benefit.voucher.BenefitVoucherInfo
import com.velvaren.syvazo.domain.subscription.benefit.voucher.BenefitVoucherInstructions
import com.velvaren.syvazo.domain.subscription.benefit.voucher.BenefitVoucherPoolId
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import timber.log.Timber

/**
 * Reads a benefit's voucher description from an Ixlera content document (the decoded JSON as a
 * map, shaped like [APIBenefitVoucherInfo]); a document that does not have that shape gives null.
 */
class BenefitVoucherInfoJSONParser(
    moshi: Moshi,
) {
    /**
     * A copy of the given Moshi with reflection support added, so the passed instance is not
     * changed; the adapter is built once per parser.
     */
    private val adapter = moshi.newBuilder()
        .add(KotlinJsonAdapterFactory())
        .build()
        .adapter(APIBenefitVoucherInfo::class.java)

    /**
     * Only the adapter read is inside runCatching, so an exception thrown while mapping, such as
     * from valueOf, still propagates.
     */
    fun parse(document: Map<*, *>): BenefitVoucherInfo? =
        runCatching { adapter.fromJsonValue(document) }
            .onFailure { Timber.w(it, "Ixlera: voucher document has an invalid structure.") }
            .getOrNull()
            ?.toBenefitVoucherInfo()

    /**
     * The code type is matched by constant name, so both enums must keep the same names.
     */
    private fun APIBenefitVoucherInfo.toBenefitVoucherInfo() = BenefitVoucherInfo(
        headerTitle = headerTitle,
        description = description.toMarkup(),
        instructions = instructions?.let {
            // Each part stays null when its field is absent.
            BenefitVoucherInstructions(
                title = it.title?.toMarkup(),
                steps = it.descriptions?.map { step -> step.toMarkup() },
                footer = it.regulation?.toMarkup(),
            )
        },
        backgroundColor = backgroundColor,
        logoUrl = ImageUrl(logoUrl),
        voucherPoolId = BenefitVoucherPoolId(voucherPoolId),
        codeType = BenefitVoucherCodeType.valueOf(codeType.name),
        validityPeriod = validityPeriodString,
        shouldAssignVoucherCode = shouldReassignCode,
    )

    private fun APIMarkupString.toMarkup() = MarkupString(value)
}
