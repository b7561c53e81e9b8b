/*
 * Supplies sample AccountUiState values for Compose previews. Five signed-in states cover each
 * banner branch, namely Content with a banner, Loading, Content without a banner and null, across
 * both isNewDesign values. One signed-out state follows them. Toolbar states come from
 * getToolbarState, and one variant switches barcodeState to Loading.
 */
package com.velvaren.syvazo.feature.account.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.barcode.BarcodeState
import com.velvaren.syvazo.feature.account.state.AccountToolbarState
import com.velvaren.syvazo.feature.account.state.AccountUiState
import com.velvaren.syvazo.feature.account.state.MessagesMenuToolbarIcon
import com.velvaren.syvazo.ui.compose.banner.message.MessageBannerPreview
import com.velvaren.syvazo.ui.compose.banner.message.PremiumMessageBannerUiState

class AccountPreview : PreviewParameterProvider<AccountUiState> {
    /**
     * A single MessageBannerPreview is shared, and createSampleState is called again on every read
     * of values.
     */
    private val messageBannerPreview = MessageBannerPreview()

    /**
     * values is a getter, so each read rebuilds both sequences. Signed-in states come first,
     * putting indices 0 to 4 signed in and index 5 signed out.
     */
    override val values: Sequence<AccountUiState>
        get() = signedInStates + signedOutStates

    /**
     * The icon is visible with five orders and five messages, and barcodeState keeps its
     * constructor default.
     */
    private fun getToolbarState(): AccountToolbarState = AccountToolbarState(
        isAnyMessages = true,
        messagesMenuToolbarIcon = MessagesMenuToolbarIcon(
            isVisible = true,
            ordersCount = 5,
            messagesCount = 5,
        )
    )

    private val signedInStates: Sequence<AccountUiState>
        get() {
            // toolbarState and toolbarStateWithMultipleMessages hold equal values, both taken
            // unchanged from getToolbarState.
            val toolbarState = getToolbarState()
            val toolbarStateWithMultipleMessages = getToolbarState()
            // copy changes only barcodeState, so the message and order counts stay at five.
            val toolbarStateWithNoMessages = getToolbarState().copy(
                barcodeState = BarcodeState.Loading
            )

            return sequenceOf(
                AccountUiState.SignedIn(
                    toolbarState = getToolbarState(),
                    premiumMessageBannerUiState = PremiumMessageBannerUiState.Content(
                        banner = messageBannerPreview.createSampleState()
                    ),
                    isNewDesign = true
                ),
                AccountUiState.SignedIn(
                    toolbarState = getToolbarState(),
                    premiumMessageBannerUiState = PremiumMessageBannerUiState.Content(
                        banner = messageBannerPreview.createSampleState()
                    ),
                    isNewDesign = false,
                ),
                AccountUiState.SignedIn(
                    toolbarState = toolbarState,
                    premiumMessageBannerUiState = PremiumMessageBannerUiState.Loading,
                    isNewDesign = true,
                ),
                AccountUiState.SignedIn(
                    toolbarState = toolbarStateWithMultipleMessages,
                    premiumMessageBannerUiState = PremiumMessageBannerUiState.Content(
                        banner = null,
                    ),
                    isNewDesign = false,
                ),
                AccountUiState.SignedIn(
                    toolbarState = toolbarStateWithNoMessages,
                    premiumMessageBannerUiState = null,
                    isNewDesign = false,
                ),
            )
        }

    /**
     * The signed-out toolbar sets only isAnyMessages and leaves every other field at its
     * constructor default.
     */
    private val signedOutStates: Sequence<AccountUiState>
        get() = sequenceOf(
            AccountUiState.SignedOut(
                toolbarState = AccountToolbarState(
                    isAnyMessages = true,
                ),
            )
        )
}
