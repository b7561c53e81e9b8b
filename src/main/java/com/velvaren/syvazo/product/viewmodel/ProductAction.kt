package com.velvaren.syvazo.product.viewmodel

/** What the user does on the product page's sections that the view model handles. */
sealed interface ProductAction {

    /** Actions on the other offers section; [position] is the offer's place in the list. */
    sealed interface OtherOffersAction : ProductAction {
        data class ActionIconClick(val position: Int) : OtherOffersAction
        data class MerchantClick(val position: Int) : OtherOffersAction
        data object RatingClick : OtherOffersAction
        data class DeliveryPromiseClick(val position: Int) : OtherOffersAction
        data class ExpandToggle(val isExpanded: Boolean) : OtherOffersAction
    }
}
