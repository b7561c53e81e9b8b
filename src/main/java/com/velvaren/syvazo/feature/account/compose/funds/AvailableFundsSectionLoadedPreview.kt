/*
 * Supplies three loaded states for previews, in this order: one with no funds details, one with an
 * amount of 100 and no expiration details, and one built from the second state of the details
 * preview provider.
 */
package com.velvaren.syvazo.feature.account.compose.funds

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.common.extension.toDisplayText
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

import java.math.BigDecimal

class AvailableFundsSectionLoadedPreview : PreviewParameterProvider<AvailableFundsUiState.Loaded> {
	// Must be initialized before values, which reads from it
	private val detailsPreview = AvailableFundsDetailsPreview()

	/**
	 * sequenceOf receives arguments that are already built, so all three states are created when
	 * the provider is constructed, not lazily as the sequence is read.
	 */
	override val values: Sequence<AvailableFundsUiState.Loaded> = sequenceOf(
		loadedWithoutFunds(),
		loadedFromDetails(),
		loadedFromPreviewDetails()
	)

	private fun loadedFromDetails(): AvailableFundsUiState.Loaded =
		AvailableFundsUiState.Loaded(
			funds = detailsWithAmount()
		)

	private fun loadedWithoutFunds(): AvailableFundsUiState.Loaded =
		AvailableFundsUiState.Loaded(
			funds = nullDetails()
		)

	private fun loadedFromPreviewDetails(): AvailableFundsUiState.Loaded =
		AvailableFundsUiState.Loaded(
			funds = firstPreviewDetails()
		)

	private fun detailsWithAmount(): AvailableFundsDetailsUiState =
		AvailableFundsDetailsUiState(
			totalFunds = amountText(),
			expirationDetails = null
		)

	private fun nullDetails(): AvailableFundsDetailsUiState? = null

	private fun amountText(): MarkupTextUiState =
		MarkupTextUiState.from(Money.of(BigDecimal.valueOf(100)).toDisplayText())

	/**
	 * Skips the first details preview and takes the next one; first() throws if that provider
	 * offers fewer than two values.
	 */
	private fun firstPreviewDetails(): AvailableFundsDetailsUiState =
		detailsPreview.values.drop(1).first()
}
