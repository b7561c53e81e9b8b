/*
 * Lists the states of the premium offer screen. Loading and InProgress carry no data, and Loaded
 * holds the offers and profit-info view entities to render. Because the interface is sealed, a
 * when over it is exhaustive.
 */
package com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.view

import com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.view.viewentity.SubscriptionOffersViewEntity
import com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.view.viewentity.SubscriptionProfitInfoViewEntity

sealed interface SubscriptionPremiumOfferUiState {

    data object Loading : SubscriptionPremiumOfferUiState

    data class Loaded(
        val offers: SubscriptionOffersViewEntity,
        val profits: SubscriptionProfitInfoViewEntity,
    ) : SubscriptionPremiumOfferUiState

    data object InProgress : SubscriptionPremiumOfferUiState
}
