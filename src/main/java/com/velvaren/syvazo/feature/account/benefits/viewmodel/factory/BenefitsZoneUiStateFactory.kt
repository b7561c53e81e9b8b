/*
 * Builds the benefits zone UI state from domain data, starting with an initial Loading state and
 * then producing copies that fill in the coupon or promo box fields. Each domain item is mapped to
 * its own item UI state, with ribbons converted by the ribbon factory and premium status read from
 * the user state holder.
 */
package com.velvaren.syvazo.feature.account.benefits.viewmodel.factory

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.box.PromoBox
import com.velvaren.syvazo.domain.coupon.CouponPreview
import com.velvaren.syvazo.domain.coupon.CouponPreviewInfoItem
import com.velvaren.syvazo.domain.coupon.list.MyCoupons
import com.velvaren.syvazo.feature.account.benefits.compose.coupon.BenefitZoneCouponInfoItem
import com.velvaren.syvazo.feature.account.benefits.compose.coupon.BenefitZoneCouponItemUiState
import com.velvaren.syvazo.feature.account.benefits.state.BenefitsZoneStatus
import com.velvaren.syvazo.feature.account.benefits.state.BenefitsZoneUiState
import com.velvaren.syvazo.feature.account.compose.benefits.BenefitUiState
import com.velvaren.syvazo.ui.compose.ribbon.RibbonFactory
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.userstate.UserStateHolder
import org.koin.core.annotation.Factory

@Factory
class BenefitsZoneUiStateFactory(
    private val stateHolder: UserStateHolder,
    private val ribbonFactory: RibbonFactory,
) {

    /**
     * The premium flag is read once here; withCoupons reads it again, so later coupon updates pick
     * up any change.
     */
    fun createInitialState() = BenefitsZoneUiState(
        hasPremium = stateHolder.isCurrentUserVerified(),
        status = BenefitsZoneStatus.Loading
    )

    fun withBenefits(state: BenefitsZoneUiState, benefits: List<PromoBox>) =
        state.copy(benefits = benefits.map(::toBenefitUiState))

    /**
     * An empty coupon list becomes null rather than an empty list, so zero coupons gives coupons =
     * null; a missing encouragement also stays null.
     */
    fun withCoupons(state: BenefitsZoneUiState, myCoupons: MyCoupons) = state.copy(
        hasPremium = stateHolder.isCurrentUserVerified(),
        coupons = myCoupons.coupons.takeIf { it.isNotEmpty() }?.map(::toCouponItemUiState),
        encouragement = myCoupons.encouragement?.toLabel()
    )

    private fun toCouponItemUiState(coupon: CouponPreview) = BenefitZoneCouponItemUiState(
        couponId = coupon.couponId,
        title = coupon.title.toLabel(),
        ribbon = coupon.ribbon?.let(ribbonFactory::fromDomain),
        couponInfo = coupon.infoItems.map(::toCouponInfoItem)
    )

    /**
     * A missing text produces an empty markup label instead of null, and the destination counts as
     * available only when a URL is present, so a null URL gives isDestinationAvailable = false.
     */
    private fun toBenefitUiState(benefit: PromoBox) = BenefitUiState(
        image = ImageUrls.from(benefit.imageUrl),
        ribbon = benefit.ribbon?.let(ribbonFactory::fromDomain),
        title = MarkupTextUiState.fromMarkup(benefit.title.value),
        description = benefit.text?.value
            ?.let { MarkupTextUiState.fromMarkup(it) }
            ?: MarkupTextUiState(label = "".toLabel()),
        destination = benefit.destinationUrl,
        isDestinationAvailable = benefit.destinationUrl != null
    )

    /**
     * Image URLs are passed through unchanged; only the text is converted to a label.
     */
    private fun toCouponInfoItem(item: CouponPreviewInfoItem) = BenefitZoneCouponInfoItem(
        text = item.text.toLabel(),
        icon = item.imageUrls
    )
}
