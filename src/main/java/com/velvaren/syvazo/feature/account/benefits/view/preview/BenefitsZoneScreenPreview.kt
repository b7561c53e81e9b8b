/*
 * Supplies sample benefits-zone states to the screen preview, which renders one preview per value.
 * The getter builds a new sequence on each read, in the order content, loading, then loading with
 * premium. The content state takes its benefit entries from a shared BenefitPreview provider.
 */
package com.velvaren.syvazo.feature.account.benefits.view.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.domain.coupon.CouponId
import com.velvaren.syvazo.feature.account.benefits.compose.coupon.BenefitZoneCouponInfoItem
import com.velvaren.syvazo.feature.account.benefits.compose.coupon.BenefitZoneCouponItemUiState
import com.velvaren.syvazo.feature.account.benefits.state.BenefitsZoneStatus
import com.velvaren.syvazo.feature.account.benefits.state.BenefitsZoneUiState
import com.velvaren.syvazo.feature.account.compose.benefits.BenefitPreview

class BenefitsZoneScreenPreview : PreviewParameterProvider<BenefitsZoneUiState> {

    private val benefitPreview = BenefitPreview()

    override val values: Sequence<BenefitsZoneUiState>
        get() = sequenceOf(
            contentState(),
            loadingState(),
            loadingOverlayState(),
        )

    /**
     * Uses the first three BenefitPreview values, or all of them if there are fewer, and a single
     * coupon. Premium stays off.
     */
    fun contentState() = BenefitsZoneUiState(
        status = BenefitsZoneStatus.Content,
        hasPremium = false,
        coupons = listOf(couponItem()),
        benefits = benefitPreview
            .values
            .toList()
            .take(3),
        encouragement = "Zachęta do zakupu premium".toLabel(),
    )

    /**
     * Leaves the optional ribbon and the info icon null.
     */
    fun couponItem() = BenefitZoneCouponItemUiState(
        couponId = CouponId("couponId"),
        title = "Kupon".toLabel(),
        ribbon = null,
        couponInfo = listOf(
            BenefitZoneCouponInfoItem(
                text = "Informacja o kuponie".toLabel(),
                icon = null,
            ),
        ),
    )

    /**
     * Differs from loadingState only in hasPremium, so the loading screen is previewed with the
     * toolbar's premium flag both on and off.
     */
    fun loadingOverlayState() = BenefitsZoneUiState(
        status = BenefitsZoneStatus.Loading,
        hasPremium = true,
    )

    fun loadingState() = BenefitsZoneUiState(
        status = BenefitsZoneStatus.Loading,
        hasPremium = false,
    )
}
