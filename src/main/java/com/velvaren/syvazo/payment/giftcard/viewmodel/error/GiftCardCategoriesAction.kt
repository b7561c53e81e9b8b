/*
 * Defines the one action the view model handles: loading suggested categories.
 */
package com.velvaren.syvazo.payment.giftcard.viewmodel.error

sealed interface GiftCardCategoriesAction {
    data object LoadSuggestedCategories : GiftCardCategoriesAction
}
