/*
 * Builds the two-step account tutorial popover, placed above its targets. Each step is anchored to
 * a rectangle the caller passes in, and both steps share one multi-step footer. The caller
 * measures the favourites and account icon bounds, and this factory only places them into steps;
 * it keeps no state of its own between calls.
 */
package com.velvaren.syvazo.browser.popover

import androidx.compose.ui.geometry.Rect
import com.velvaren.syvazo.browser.view.popover.compose.AccountTutorialAccountStep
import com.velvaren.syvazo.browser.view.popover.compose.AccountTutorialFavouritesStep
import com.velvaren.syvazo.feature.popover.model.PopoverContentStep
import com.velvaren.syvazo.feature.popover.model.PopoverPlacement
import com.velvaren.syvazo.feature.popover.view.PopoverUiState
import com.velvaren.syvazo.feature.popover.view.footer.PopoverFooterUiState
import org.koin.core.annotation.Factory

@Factory
class AccountTutorialPopoverFactory(
    private val resources: HomePopoverResources
) {

    /**
     * Steps are listed favourites first, so favouritesRect feeds the first step and accountRect
     * feeds the second.
     */
    fun createUiState(
        favouritesRect: Rect,
        accountRect: Rect
    ): PopoverUiState = PopoverUiState(
        placement = PopoverPlacement.ABOVE,
        steps = listOf(
            createFavouritesStep(favouritesRect),
            createAccountStep(accountRect)
        ),
        footer = createFooter()
    )

    /**
     * The footer's next button reuses the title text from the resources as its label.
     */
    private fun createFooter() = PopoverFooterUiState.MultiStep(
        nextButtonText = resources.getTitleText()
    )

    private fun createFavouritesStep(favouritesIconBoundsInRoot: Rect) = PopoverContentStep(
        targetRect = favouritesIconBoundsInRoot,
        content = { AccountTutorialFavouritesStep() }
    )

    private fun createAccountStep(profileIconBoundsInRoot: Rect) = PopoverContentStep(
        targetRect = profileIconBoundsInRoot,
        content = { AccountTutorialAccountStep() }
    )
}
