/*
 * Converts domain account-removal details into the screen's content state, turning markup titles
 * and subtitles into text states and deriving whether the remove button is enabled.
 */
package com.velvaren.syvazo.menu.myaccount.remove.viewmodel

import com.velvaren.syvazo.domain.accountremoval.AccountRemovalBanner
import com.velvaren.syvazo.domain.accountremoval.AccountRemovalDetails
import com.velvaren.syvazo.domain.accountremoval.AccountRemovalItem
import com.velvaren.syvazo.menu.myaccount.remove.view.compose.RemoveAccountBannerUiState
import com.velvaren.syvazo.menu.myaccount.remove.view.compose.RemoveAccountItemUiState
import com.velvaren.syvazo.menu.myaccount.remove.view.compose.RemoveAccountUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

import org.koin.core.annotation.Factory

@Factory
class RemoveAccountUiStateFactory {

    /**
     * A null banner stays null and item order is kept; the button is enabled only when isRequested
     * is false, so details that are already requested give a disabled button.
     */
    fun createContent(details: AccountRemovalDetails): RemoveAccountUiState.Content {
        return RemoveAccountUiState.Content(
            banner = details.banner?.let(::createBannerState),
            items = details.items.map(::createItemState),
            isRemoveButtonEnabled = !details.isRequested,
        )
    }

    /**
     * Only the title is parsed as markup; the image URL and background colour pass through
     * unchanged.
     */
    private fun createBannerState(model: AccountRemovalBanner): RemoveAccountBannerUiState = RemoveAccountBannerUiState(
        title = MarkupTextUiState.fromMarkup(model.title.value),
        imageUrl = model.imageUrl,
        backgroundColor = model.backgroundColor,
    )

    /**
     * The subtitle is optional and maps to null when absent; the destination is kept so item
     * clicks can navigate.
     */
    private fun createItemState(model: AccountRemovalItem): RemoveAccountItemUiState = RemoveAccountItemUiState(
        title = MarkupTextUiState.fromMarkup(model.title.value),
        subtitle = model.subtitle?.let { MarkupTextUiState.fromMarkup(it.value) },
        destination = model.destination,
    )
}
