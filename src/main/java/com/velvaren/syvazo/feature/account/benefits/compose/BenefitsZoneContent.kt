/*
 * Renders the benefits zone as one vertically scrolling column. The column holds a benefits header
 * with its cards, a coupons header with a "more" link, an optional coupon strip and an optional
 * premium encouragement. Every user tap leaves through dispatch as a BenefitsZoneAction built by
 * small local helper functions. Apart from the scroll position, the composable keeps no state of
 * its own. The coupon strip is left out when uiState.coupons is null, and the encouragement is
 * left out when uiState.encouragement is null.
 */
package com.velvaren.syvazo.feature.account.benefits.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.common.extension.asString
import com.velvaren.syvazo.common.extension.isOne
import com.velvaren.syvazo.domain.coupon.CouponId
import com.velvaren.syvazo.feature.account.benefits.compose.coupon.BenefitZoneCouponItemUiState
import com.velvaren.syvazo.feature.account.benefits.compose.coupon.BenefitsZoneItem
import com.velvaren.syvazo.feature.account.benefits.compose.coupon.BenefitsZoneMultiItemContent
import com.velvaren.syvazo.feature.account.benefits.state.BenefitsZoneUiState
import com.velvaren.syvazo.feature.account.benefits.view.BenefitsZoneResources
import com.velvaren.syvazo.feature.account.benefits.viewmodel.BenefitsZoneAction
import com.velvaren.syvazo.feature.account.compose.benefits.BenefitUiState
import com.velvaren.syvazo.feature.account.compose.benefits.BenefitView
import com.velvaren.syvazo.feature.account.compose.funds.AvailableFundsResources
import com.velvaren.syvazo.ui.compose.button.flex.link.linkFlexButton
import com.velvaren.syvazo.ui.compose.header.section.HeaderSection
import com.velvaren.syvazo.ui.compose.header.section.HeaderSectionDefaults
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun BenefitsZoneContent(
    uiState: BenefitsZoneUiState,
    dispatch: (BenefitsZoneAction) -> Unit
) {
    // Tapping a benefit whose destination is null sends no action. Copying the destination into a
    // local val lets the null check smart-cast it for OnBenefitClick.
    fun dispatchBenefitClick(benefit: BenefitUiState) {
        val destination = benefit.destination
        if (destination != null) {
            dispatch(BenefitsZoneAction.OnBenefitClick(destination))
        }
    }

    // These helpers are passed below as function references such as ::dispatchCouponClick, so each
    // tap maps straight to one action.
    fun dispatchCouponClick(couponId: CouponId) =
        dispatch(BenefitsZoneAction.OnCouponClick(couponId))

    fun dispatchMoreCouponsClick() = dispatch(BenefitsZoneAction.OnMoreCoupons)

    fun dispatchEncouragementClick() = dispatch(BenefitsZoneAction.OnEncouragementClick)

    // verticalScroll comes before padding, so the 24 dp bottom padding sits inside the scrolled
    // content, after the last section, rather than shrinking the visible area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(bottom = 24.dp)
    ) {
        HeaderSection(
            modifier = Modifier
                .fillMaxWidth(),
            title = BenefitsZoneResources.Texts.benefitsTitle(),
            style = HeaderSectionDefaults.textStyle.copy(
                color = VelvarenTheme.colors.textPrimary
            )
        )
        // The 16 dp horizontal inset applies only to the benefit cards. spacedBy(8.dp) puts 8 dp
        // between neighbouring cards, but none before the first card or after the last.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Draws one BenefitView per entry, in list order. If the list is empty, only the
            // column's 16 dp bottom padding remains under the header.
            for (item in uiState.benefits) {
                BenefitView(
                    modifier = Modifier
                        .fillMaxWidth(),
                    state = item,
                    onClick = { dispatchBenefitClick(item) }
                )
            }
        }
        // This header and its "more" link are drawn even when coupons is null, so OnMoreCoupons
        // can still be sent while no coupon strip is shown.
        HeaderSection(
            modifier = Modifier
                .fillMaxWidth(),
            title = BenefitsZoneResources.Texts.coupons(),
            style = HeaderSectionDefaults.textStyle.copy(
                color = VelvarenTheme.colors.textPrimary
            ),
            trailingAction = {
                linkFlexButton(
                    text = AvailableFundsResources.Texts.headerMore(),
                    onClick = ::dispatchMoreCouponsClick
                )
            },
        )
        // A null coupons value leaves out both the strip and its 16 dp bottom padding.
        uiState.coupons?.let { coupons ->
            BenefitsZoneHorizontalList(
                Modifier.padding(bottom = 16.dp),
                coupons,
                ::dispatchCouponClick
            )
        }
        // The encouragement label is turned into a String here with asString() before it is passed
        // on. A null value leaves out this section together with its 16 dp padding.
        uiState.encouragement?.let { label ->
            BenefitsZonePremiumEncouragement(
                Modifier.padding(16.dp),
                label.asString(),
                ::dispatchEncouragementClick
            )
        }
    }
}

/**
 * Each branch extends the incoming modifier differently. A single item gets 16 dp of horizontal
 * padding on the element itself. The multi-item content instead fills the width and receives the
 * 16 dp as a PaddingValues argument.
 */
@Composable
private fun BenefitsZoneHorizontalList(
    modifier: Modifier = Modifier,
    coupons: List<BenefitZoneCouponItemUiState>,
    onCouponClick: (CouponId) -> Unit = {}
) {
    // A single coupon gets its own item layout instead of the multi-item content.
    if (coupons.size.isOne()) {
        BenefitsZoneItem(
            modifier.padding(horizontal = 16.dp),
            coupons.first(),
            onCouponClick
        )
    } else {
        BenefitsZoneMultiItemContent(
            modifier.fillMaxWidth(),
            coupons,
            PaddingValues(horizontal = 16.dp),
            onCouponClick
        )
    }
}
