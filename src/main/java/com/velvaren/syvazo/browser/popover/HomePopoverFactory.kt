/*
 * Turns shortcuts popover types and funds messages into HomePopoverUiState values for the home
 * screen. The class picks the text, button title and anchor for each popover and wraps the
 * caller's callbacks in closures. The top-level helpers below add the popover type, or the funds
 * message, back in when a click fires. Callers therefore learn which popover was acted on without
 * tracking it themselves.
 */
package com.velvaren.syvazo.browser.popover

import com.velvaren.syvazo.bottombar.base.menuItemId
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.markup.toMarkupLabel
import com.velvaren.syvazo.common.navigation.NavigationItem
import com.velvaren.syvazo.common.popover.ShortcutsPopoverType
import com.velvaren.syvazo.domain.popover.FundsAnchorType
import com.velvaren.syvazo.domain.popover.FundsMessage
import com.velvaren.syvazo.common.popover.PopoverCloseType
import org.koin.core.annotation.Factory

@Factory
class HomePopoverFactory(
    private val resources: HomePopoverResources,
) {
    /**
     * The when has no else branch, so it must cover every ShortcutsPopoverType; adding a new type
     * makes this fail to compile until that type is handled here.
     */
    fun createPopover(
        type: ShortcutsPopoverType,
        onCloseClick: (ShortcutsPopoverType, PopoverCloseType) -> Unit,
        onActionClick: (ShortcutsPopoverType) -> Unit
    ): HomePopoverUiState = when (type) {
        ShortcutsPopoverType.AVAILABLE_FUNDS -> availableFundsPopover(
            onCloseClick = onCloseClick,
            onActionClick = onActionClick
        )
        ShortcutsPopoverType.COUPON_CENTER -> couponCenterPopover(
            onCloseClick = onCloseClick,
            onActionClick = onActionClick
        )
    }

    fun fundsPopover(
        model: FundsMessage,
        onCloseClick: (PopoverCloseType, FundsMessage) -> Unit,
        onActionButtonClick: (FundsMessage) -> Unit,
    ): HomePopoverUiState = HomePopoverUiState(
        text = model.body.toMarkupLabel(),
        buttonTitle = model.linkText.orEmpty().toLabel(),
        anchorPosition = resolveNavigationItem(model.anchorType),
        onCloseClick = { popoverCloseType -> onFundsCloseClick(onCloseClick, model, popoverCloseType) },
        onActionButtonClick = { onFundsActionClick(onActionButtonClick, model) }
    )


    /**
     * Leaves anchorPosition at its default in HomePopoverUiState, and takes the text from the
     * second button label and the title from the first.
     */
    private fun availableFundsPopover(
        onCloseClick: (ShortcutsPopoverType, PopoverCloseType) -> Unit,
        onActionClick: (ShortcutsPopoverType) -> Unit
    ): HomePopoverUiState = HomePopoverUiState(
        text = resources.getSecondButtonLabel(),
        buttonTitle = resources.getFirstButtonLabel(),
        onCloseClick = { popoverCloseType -> onAvailableFundsClose(onCloseClick, popoverCloseType) },
        onActionButtonClick = { onAvailableFundsAction(onActionClick) }
    )

    /**
     * Same shape as the available-funds popover, but it uses the fourth and third labels and tags
     * its callbacks with COUPON_CENTER.
     */
    private fun couponCenterPopover(
        onCloseClick: (ShortcutsPopoverType, PopoverCloseType) -> Unit,
        onActionClick: (ShortcutsPopoverType) -> Unit
    ): HomePopoverUiState = HomePopoverUiState(
        text = resources.getFourthButtonLabel(),
        buttonTitle = resources.getThirdButtonLabel(),
        onCloseClick = { popoverCloseType -> onCouponCloseClick(onCloseClick, popoverCloseType) },
        onActionButtonClick = { onCouponActionClick(onActionClick) }
    )

    /**
     * For example, CART gives the cart menu item id and PROFILE gives the account id; a null or
     * any other anchor type falls back to the home id.
     */
    private fun resolveNavigationItem(type: FundsAnchorType?): Int = when (type){
        FundsAnchorType.CART -> NavigationItem.CART.menuItemId()
        FundsAnchorType.PROFILE -> NavigationItem.ACCOUNT.menuItemId()
        else -> NavigationItem.HOME.menuItemId()
    }
}

/**
 * Each helper binds a fixed popover type, or the funds message, to the caller's callback, so every
 * closure above stays a single call.
 */
private fun onAvailableFundsClose(
    block: (ShortcutsPopoverType, PopoverCloseType) -> Unit,
    popoverCloseType: PopoverCloseType,
) {
    block(ShortcutsPopoverType.AVAILABLE_FUNDS, popoverCloseType)
}

private fun onAvailableFundsAction(block: (ShortcutsPopoverType) -> Unit) {
    block(ShortcutsPopoverType.AVAILABLE_FUNDS)
}

private fun onCouponCloseClick(
    block: (ShortcutsPopoverType, PopoverCloseType) -> Unit,
    popoverCloseType: PopoverCloseType,
) {
    block(ShortcutsPopoverType.COUPON_CENTER, popoverCloseType)
}

private fun onCouponActionClick(block: (ShortcutsPopoverType) -> Unit) {
    block(ShortcutsPopoverType.COUPON_CENTER)
}

private fun onFundsCloseClick(
    block: (PopoverCloseType, FundsMessage) -> Unit,
    model: FundsMessage,
    popoverCloseType: PopoverCloseType,
) {
    block(popoverCloseType, model)
}

private fun onFundsActionClick(block: (FundsMessage) -> Unit, model: FundsMessage) {
    block(model)
}
