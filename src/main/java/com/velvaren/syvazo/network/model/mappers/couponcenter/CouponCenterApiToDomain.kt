/*
 * Translates coupon-center API models into domain coupon models. toMyCoupons handles a list
 * response: it maps filters through toCouponFilter and each preview through toCouponPreview.
 * toCouponDetails handles a single coupon and also builds its instructions. Previews and details
 * share the id, type-id and info-item converters, so a change to one of those reaches both.
 * Nullable API fields go through safe calls and stay null in the domain object, non-null ones are
 * converted directly, and the functions keep no state.
 */
package com.velvaren.syvazo.network.model.mappers.couponcenter

import com.velvaren.syvazo.domain.APIBenefitVoucherInstructions
import com.velvaren.syvazo.domain.APICouponDetails
import com.velvaren.syvazo.domain.APICouponFilter
import com.velvaren.syvazo.domain.APICouponId
import com.velvaren.syvazo.domain.APICouponList
import com.velvaren.syvazo.domain.APICouponPreview
import com.velvaren.syvazo.domain.APICouponPreviewInfoItem
import com.velvaren.syvazo.domain.APICouponTypeId
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.coupon.CouponId
import com.velvaren.syvazo.domain.coupon.CouponPreview
import com.velvaren.syvazo.domain.coupon.CouponPreviewInfoItem
import com.velvaren.syvazo.domain.coupon.CouponTypeId
import com.velvaren.syvazo.domain.coupon.details.CouponDetails
import com.velvaren.syvazo.domain.coupon.list.CouponFilter
import com.velvaren.syvazo.domain.coupon.list.MyCoupons
import com.velvaren.syvazo.domain.subscription.benefit.voucher.BenefitVoucherInstructions
import com.velvaren.syvazo.network.model.toBenefitVoucherCodeType
import com.velvaren.syvazo.network.model.toColorEntity
import com.velvaren.syvazo.network.model.toHexColor
import com.velvaren.syvazo.network.model.toImageUrls
import com.velvaren.syvazo.network.model.toMarkupString
import com.velvaren.syvazo.network.model.toRibbon
import com.velvaren.syvazo.network.model.toTooltip
import com.velvaren.syvazo.network.model.toTooltipDetails

internal fun APICouponId.toCouponId(): CouponId {
    return CouponId(id)
}

/**
 * Several fields are renamed on the way: description becomes subtitle, imageBackground becomes
 * color, isActivationAvailable becomes activationEnabled and areDetailsAvailable becomes
 * openingEnabled. The info-item and type-id lists keep their order, with one domain item for each
 * API item.
 */
internal fun APICouponPreview.toCouponPreview(): CouponPreview {
    return CouponPreview(
        title = title.toMarkupString(),
        subtitle = description?.toMarkupString(),
        imageUrls = imageUrl?.toImageUrls(),
        color = imageBackground?.toColorEntity(),
        ribbon = ribbon?.toRibbon(),
        tooltipDetails = tooltip?.toTooltipDetails(),
        infoItems = couponInfo.map { it.toCouponPreviewInfoItem() },
        couponId = couponId.toCouponId(),
        typeIds = typeIds.map { it.toCouponTypeId() },
        activationEnabled = isActivationAvailable,
        openingEnabled = areDetailsAvailable
    )
}

internal fun APICouponPreviewInfoItem.toCouponPreviewInfoItem(): CouponPreviewInfoItem {
    return CouponPreviewInfoItem(
        text = text.toMarkupString(),
        imageUrls = icon?.toImageUrls()
    )
}

internal fun APICouponTypeId.toCouponTypeId(): CouponTypeId {
    return CouponTypeId(value)
}

/**
 * Unlike in the preview, the logo is wrapped directly as a single ImageUrl rather than passed
 * through toImageUrls, and a null logoUrl stays null. couponCode is passed through unchanged,
 * while couponInfo reuses the preview's info-item converter.
 */
internal fun APICouponDetails.toCouponDetails(): CouponDetails {
    return CouponDetails(
        ribbon = ribbon?.toRibbon(),
        title = title.toMarkupString(),
        description = description?.toMarkupString(),
        backgroundColor = backgroundColor.toHexColor(),
        logoUrl = logoUrl?.let { ImageUrl(it) },
        couponCode = couponCode,
        codeType = codeType.toBenefitVoucherCodeType(),
        couponId = couponId.toCouponId(),
        couponDisclaimer = couponDisclaimer.toTooltip(),
        couponInfo = couponInfo.map { it.toCouponPreviewInfoItem() },
        instructions = instructions.toBenefitVoucherInstructions()
    )
}

internal fun APICouponFilter.toCouponFilter(): CouponFilter {
    return CouponFilter(
        id = typeId.toCouponTypeId(),
        text = text,
        icon = ImageUrl(icon)
    )
}

/**
 * A null filters list stays null rather than becoming empty, so an absent filter section stays
 * distinct from an empty one. coupons is always mapped, keeping API order.
 */
internal fun APICouponList.toMyCoupons(): MyCoupons {
    return MyCoupons(
        filters = filters?.map { it.toCouponFilter() },
        coupons = coupons.map { it.toCouponPreview() },
        encouragement = encouragement
    )
}

/**
 * Each of the three parts is optional and stays null when missing. descriptions becomes steps in
 * its original order, and regulation becomes footer.
 */
internal fun APIBenefitVoucherInstructions.toBenefitVoucherInstructions(): BenefitVoucherInstructions {
    return BenefitVoucherInstructions(
        title = title?.toMarkupString(),
        steps = descriptions?.map { it.toMarkupString() },
        footer = regulation?.toMarkupString(),
    )
}
