/*
 * Builds the missing-subscription popover state from domain content: the message is turned into a
 * markup label and then into a MarkupTextUiState, and the details are passed through.
 */
package com.velvaren.syvazo.browser.popover

import com.velvaren.syvazo.browser.view.toolbar.benefits.MissingSubscriptionPopoverUiState
import com.velvaren.syvazo.common.markup.toMarkupLabel
import com.velvaren.syvazo.domain.user.MissingSubscriptionBenefitsContent
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import org.koin.core.annotation.Factory

@Factory
internal class SubscriptionMissingBenefitsFactory(private val resources: HomePopoverResources) {

    /**
     * The primary button takes the footer string and the tertiary button the description string,
     * so editing those getters changes these buttons too.
     */
    fun create(content: MissingSubscriptionBenefitsContent): MissingSubscriptionPopoverUiState {
        return MissingSubscriptionPopoverUiState(
            message = MarkupTextUiState.from(content.message.toMarkupLabel()),
            primaryButtonText = resources.getFooterText(),
            tertiaryButtonText = resources.getDescriptionText(),
            tooltipActionDetails = content.details
        )
    }
}
