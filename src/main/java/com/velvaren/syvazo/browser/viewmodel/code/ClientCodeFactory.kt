/*
 * Assembles client code UI state from the stored loyalty card number, the user language, a
 * featured premium card and the click callbacks. createUiState builds the barcode, description,
 * three featured cards and the wallet button flag, while createFallbackState builds a reduced
 * state holding only one card. The card number and language are re-read from UserStateHolder on
 * every access rather than cached. Koin creates a new instance per injection.
 */
package com.velvaren.syvazo.browser.viewmodel.code

import com.velvaren.syvazo.barcode.BarcodeCardUiState
import com.velvaren.syvazo.barcode.BarcodeFormatter
import com.velvaren.syvazo.browser.model.SaveToWalletEnabledSupplier
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.markup.toMarkupLabel
import com.velvaren.syvazo.domain.featured.FeaturedCardInfo
import com.velvaren.syvazo.ui.components.featured.PayAvailableFundsCardInfoFactory
import com.velvaren.syvazo.ui.compose.featured.FeaturedCardUiState
import com.velvaren.syvazo.userstate.UserStateHolder
import org.koin.core.annotation.Factory

@Factory
internal class ClientCodeFactory(
    private val holder: UserStateHolder,
    private val fundsCardInfoFactory: PayAvailableFundsCardInfoFactory,
    private val resources: ClientCodeResources,
    private val saveToWalletEnabledSupplier: SaveToWalletEnabledSupplier,
) {

    /**
     * A missing card number becomes an empty string, which the blank checks below treat as having
     * no card.
     */
    private val cardNumber: String
        get() = holder.getLoyaltyCardNumber()?.value.orEmpty()

    private val userText: String
        get() = holder.getUserLanguage().orEmpty()

    /**
     * A blank number yields the empty barcode state instead of formatting; otherwise the raw
     * number is kept as code and a formatted copy is shown.
     */
    private fun createBarcodeCard(number: String): BarcodeCardUiState {
        if (number.isBlank()) return BarcodeCardUiState.empty()
        return BarcodeCardUiState(
            code = number,
            displayCode = BarcodeFormatter.format(number),
        )
    }

    fun createUiState(
        status: CodeStatus,
        premiumCard: FeaturedCardInfo,
        actions: ClientCodeActions,
    ) = buildUiState(status, premiumCard, actions)

    /**
     * The cards appear in this order: premium benefits, pay available funds, then the wallet card.
     */
    private fun createCards(
        premiumCard: FeaturedCardInfo,
        actions: ClientCodeActions,
    ) = listOf(
        createPremiumBenefitsCard(premiumCard, actions),
        createPayAvailableFundsCard(actions),
        createGoogleWalletCard(actions),
    )

    /**
     * The wallet button needs both the supplier flag and a non-blank number, so saving enabled
     * with no card number still gives false.
     */
    private fun buildUiState(
        status: CodeStatus,
        premiumCard: FeaturedCardInfo,
        actions: ClientCodeActions,
    ) = ClientCodeUiState(
        codeStatus = status,
        barcode = createBarcodeCard(cardNumber),
        description = userText.toLabel(),
        cards = createCards(
            premiumCard = premiumCard,
            actions = actions,
        ),
        showGoogleWalletButton = saveToWalletEnabledSupplier.isEnabled() && cardNumber.isNotBlank(),
    )

    /**
     * This card uses the resources' premium image and label, and a click passes the fixed argument
     * "msco" to onPayAndGoCardClicked.
     */
    private fun createGoogleWalletCard(actions: ClientCodeActions) = FeaturedCardUiState(
        image = resources.getPremiumImage(),
        title = resources.getPremiumLabel(),
        onClick = {
            actions.onPayAndGoCardClicked("msco")
        },
    )

    private fun createPayAvailableFundsCard(
        actions: ClientCodeActions,
    ) = fundsCardInfoFactory.create(
        actions.onPayAvailableFundsCardClicked,
    )

    /**
     * The title comes from the card description rendered as markup, and a click forwards the
     * card's destinationUrl.
     */
    private fun createPremiumBenefitsCard(
        card: FeaturedCardInfo,
        actions: ClientCodeActions,
    ) = FeaturedCardUiState(
        image = resources.getFundsImage(),
        title = card.description.toMarkupLabel(),
        onClick = { actions.onPremiumBenefitsCardClicked(card.destinationUrl) },
    )

    /**
     * Keeps initialState's Content status and empty description, and replaces the card list with
     * the wallet card alone.
     */
    fun createFallbackState(actions: ClientCodeActions) = ClientCodeUiState.initialState.copy(
        barcode = createBarcodeState(),
        cards = listOf(createGoogleWalletCard(actions)),
    )

    /**
     * Unlike createBarcodeCard, the number is neither formatted nor checked for blankness; the
     * other fields stay as BarcodeCardUiState.empty() sets them.
     */
    private fun createBarcodeState() = BarcodeCardUiState.empty().copy(
        code = cardNumber,
    )
}
