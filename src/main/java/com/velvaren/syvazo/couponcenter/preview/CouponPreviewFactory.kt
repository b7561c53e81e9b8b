/*
 * Maps domain coupon previews into list UI states whose callbacks are bound to a
 * CouponPreviewActions. createPreviews maps each preview, then appends a show-all tile in
 * horizontal mode. A preview's activation, opening and tooltip callbacks are built only when it
 * allows them. These are activationEnabled, openingEnabled and non-null tooltipDetails. Otherwise
 * the callback is null, which CouponPreviewUiState reads as disabled.
 */
package com.velvaren.syvazo.couponcenter.preview

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntityFactory
import com.velvaren.syvazo.couponcenter.CouponPreviewActions
import com.velvaren.syvazo.couponcenter.preview.info.CouponInfoItemUiState
import com.velvaren.syvazo.domain.coupon.CouponPreview
import com.velvaren.syvazo.domain.coupon.CouponPreviewInfoItem
import com.velvaren.syvazo.ui.lists.slider.model.ShowAllUiState

internal class CouponPreviewFactory() {

    /**
     * Example: three previews with isHorizontal true give four items, and the last is a
     * ShowAllUiState. With isHorizontal false, or with no previews, the mapped list is returned
     * unchanged.
     */
    fun createPreviews(
        previews: List<CouponPreview>,
        isHorizontal: Boolean = false,
        actions: CouponPreviewActions
    ): CouponPreviewsUiState {
        val mapped = previews.toPreviewUiStates(isHorizontal, actions)

        return CouponPreviewsUiState(
            onShowAllClick = actions.onShowAllClick,
            previews = mapped.appendShowAll(
                isHorizontal = isHorizontal,
                onClick = actions.onShowAllClick
            )
        )
    }

    private fun List<CouponPreview>.toPreviewUiStates(
        isHorizontal: Boolean,
        actions: CouponPreviewActions
    ): List<CouponPreviewUiState> = map { coupon ->
        CouponPreviewUiState(
            title = coupon.title.toLabel(),
            description = coupon.subtitle?.toLabel(),
            ribbon = coupon.ribbon?.let(RibbonViewEntityFactory::create),
            image = coupon.imageUrls,
            imageBackground = coupon.color,
            isHorizontal = isHorizontal,
            couponInfo = coupon.infoItems.toInfoItemUiStates(),
            onTooltipClick = coupon.createTooltipAction(actions),
            onActivationClick = coupon.createActivationAction(actions),
            onCouponClick = coupon.createCouponAction(actions)
        )
    }

    private fun List<CouponPreviewInfoItem>.toInfoItemUiStates(): List<CouponInfoItemUiState> = map { infoItem ->
        CouponInfoItemUiState(
            text = infoItem.text.toLabel(),
            imageUrl = infoItem.imageUrls
        )
    }

    private fun List<CouponPreviewUiState>.appendShowAll(
        isHorizontal: Boolean,
        onClick: () -> Unit
    ): List<Any> = when {
        // An empty horizontal list gets no show-all tile, so an empty input stays empty.
        isHorizontal && isNotEmpty() -> this + ShowAllUiState(onClick = onClick)
        else -> this
    }

    /**
     * A null result makes activationEnabled false on the built UI state.
     */
    private fun CouponPreview.createActivationAction(actions: CouponPreviewActions): (() -> Unit)? = activationEnabled
        .enabledAction { activateCoupon(actions) }

    private fun CouponPreview.activateCoupon(actions: CouponPreviewActions) = actions
        .onActivateClick(this)

    private fun CouponPreview.createCouponAction(actions: CouponPreviewActions): (() -> Unit)? = openingEnabled
        .enabledAction { openCoupon(actions) }

    private fun CouponPreview.openCoupon(actions: CouponPreviewActions) = actions
        .onCouponClick(this)

    /**
     * Tooltip availability comes from whether tooltipDetails is present, not from a flag. This
     * matches the handler, which only opens the sheet when details exist.
     */
    private fun CouponPreview.createTooltipAction(actions: CouponPreviewActions): (() -> Unit)? =
        (tooltipDetails != null).enabledAction { openTooltip(actions) }

    private fun CouponPreview.openTooltip(actions: CouponPreviewActions) = actions
        .onTooltipClick(this)

    /**
     * Returns the given action when the receiver is true, and null otherwise.
     */
    private fun Boolean.enabledAction(action: () -> Unit): (() -> Unit)? = when {
        this -> action
        else -> null
    }

}
