/*
 * Maps the available-funds result to account screen UI state. Accessible funds become Loaded with
 * details, no funds become Loaded without details, and an inaccessible section yields null.
 * Loading and error are fixed objects returned by their own methods.
 */
package com.velvaren.syvazo.feature.account.viewmodel.factory

import com.velvaren.syvazo.common.extension.toDisplayString
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.domain.account.funds.AccountAvailableFundsResult
import com.velvaren.syvazo.domain.account.funds.AccountAvailableFundsSection
import com.velvaren.syvazo.feature.account.compose.funds.AvailableFundsDetailsUiState
import com.velvaren.syvazo.feature.account.compose.funds.AvailableFundsExpirationUiState
import com.velvaren.syvazo.feature.account.compose.funds.AvailableFundsUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import org.koin.core.annotation.Factory

@Factory
class AccountAvailableFundsFactory {
    /**
     * Null for Inaccessible is distinct from NoFunds, which still produces Loaded with null
     * details.
     */
    fun toUiState(content: AccountAvailableFundsResult): AvailableFundsUiState? =
        when (content) {
            is AccountAvailableFundsResult.Available -> createContent(content.content)
            is AccountAvailableFundsResult.Inaccessible -> null
            is AccountAvailableFundsResult.NoFunds -> createContent(null)
        }

    fun createLoading(): AvailableFundsUiState =
        AvailableFundsUiState.Loading

    fun createError(): AvailableFundsUiState =
        AvailableFundsUiState.Error

    private fun createContent(details: AccountAvailableFundsSection?): AvailableFundsUiState =
        AvailableFundsUiState.Loaded(details?.toDetailsState())

    private fun AccountAvailableFundsSection.toDetailsState(): AvailableFundsDetailsUiState {
        val total = MarkupTextUiState.from(totalFunds.toDisplayString())
        // Expiration state exists only when expirationDetails is present; it takes totalFunds raw,
        // while the headline total goes through toDisplayString first.
        val expiration = expirationDetails?.let {
            AvailableFundsExpirationUiState(
                totalFunds = totalFunds,
                expiringFunds = it.expiringFunds,
                remainingFunds = it.remainingFunds,
                expiringFundsMessage = it.expiringFundsMessage?.toLabel()
            )
        }
        return AvailableFundsDetailsUiState(total, expiration)
    }
}
