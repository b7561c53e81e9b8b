/*
 * Builds the expiring funds sheet's two states: Loading is one shared object, and Details wraps
 * what the details factory makes from the current funds, the expiring funds and the expiration
 * details.
 */
package com.velvaren.syvazo.availablefunds.expiring.view

import com.velvaren.syvazo.availablefunds.expiring.viewentity.ExpiringFundsDetailsViewEntityFactory
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsExpirationDetails

/** The expiring funds sheet's states; the details through [detailsFactory]. */
internal class ExpiringFundsUiStateFactory(private val detailsFactory: ExpiringFundsDetailsViewEntityFactory) {

    /**
     * Returns the same Loading object on every call.
     */
    fun createLoadingState(): ExpiringFundsUiState = ExpiringFundsUiState.Loading

    /**
     * The three inputs go to the details factory unchanged, in the same order.
     */
    fun createDetailsState(currentFunds: Money, expiringFunds: Money, details: AvailableFundsExpirationDetails): ExpiringFundsUiState =
        ExpiringFundsUiState.Details(detailsFactory.createViewEntity(currentFunds, expiringFunds, details))
}
