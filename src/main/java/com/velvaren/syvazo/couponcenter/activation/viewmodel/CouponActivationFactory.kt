/*
 * Turns loaded coupons, or a login or update requirement, into activation UI states, using labels
 * from MyCouponsResources. The click actions come from the caller, so the view model decides what
 * each button does.
 */
package com.velvaren.syvazo.couponcenter.activation.viewmodel

import com.velvaren.syvazo.couponcenter.CouponPreviewActions
import com.velvaren.syvazo.couponcenter.activation.viewmodel.state.CouponActivationUiState
import com.velvaren.syvazo.couponcenter.mycoupons.viewmodel.MyCouponsResources
import com.velvaren.syvazo.couponcenter.preview.CouponPreviewFactory
import com.velvaren.syvazo.couponcenter.ui.empty.CouponsEmptyUiState
import com.velvaren.syvazo.domain.coupon.list.MyCoupons

/**
 * The cart's coupon activation states: the coupons that apply to the cart in a row ending in
 * "show all", the empty state, and the log-in and update-required prompts.
 */
class CouponActivationFactory internal constructor(
    private val previewFactory: CouponPreviewFactory,
    private val resources: MyCouponsResources,
) {

    fun loaded(myCoupons: MyCoupons, actions: CouponPreviewActions): CouponActivationUiState = when {
        // No coupons gives the empty state, whose button runs actions.onShowAllClick. Otherwise
        // the coupons become horizontal previews wired to the same actions.
        myCoupons.coupons.isEmpty() -> CouponActivationUiState.Empty(
            CouponsEmptyUiState(resources.emptyTitleLabel, resources.showAllButtonLabel, actions.onShowAllClick)
        )
        else -> CouponActivationUiState.CouponPreviews(
            previewFactory.createPreviews(myCoupons.coupons, isHorizontal = true, actions = actions)
        )
    }

    /**
     * Info state with the update-required title and button label, and the caller's action on the
     * button.
     */
    fun updateRequired(onButtonClick: () -> Unit): CouponActivationUiState = CouponActivationUiState.Info(
        resources.updateRequiredTitleLabel, resources.updateRequiredButtonLabel, onButtonClick
    )

    /**
     * Same Info shape as updateRequired, with only the labels differing.
     */
    fun loggedOut(onButtonClick: () -> Unit): CouponActivationUiState = CouponActivationUiState.Info(
        resources.loginTitleLabel, resources.loginButtonLabel, onButtonClick
    )
}
