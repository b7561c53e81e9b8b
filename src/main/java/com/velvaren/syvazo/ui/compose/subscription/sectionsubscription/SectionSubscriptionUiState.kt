/*
 * Describes the subscription section as either loading or ready with content. Screens branch on
 * the two cases, and inside Content some parts are required while others are nullable.
 */
package com.velvaren.syvazo.ui.compose.subscription.sectionsubscription

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.ui.compose.subscription.cardbenefit.slider.CardBenefitSliderUiState
import com.velvaren.syvazo.ui.compose.subscription.common.select.SelectSubscriptionContentUiState
import com.velvaren.syvazo.ui.compose.subscription.consents.SubscriptionConsentsUiState
import com.velvaren.syvazo.ui.compose.subscription.labels.ExpiringAndSavingsUiState
import com.velvaren.syvazo.ui.compose.subscription.sectionsubscription.details.DetailsUiState
import com.velvaren.syvazo.ui.compose.subscription.sectionsubscription.header.SectionSubscriptionHeaderUiState

@Immutable
sealed interface SectionSubscriptionUiState {
    /**
     * Carries no data; as a data object it compares equal to itself and prints its own name.
     */
    data object Loading : SectionSubscriptionUiState
    /**
     * The header and selector must always be present, while the expiring/savings label, benefits,
     * details and consents may each be null independently.
     */
    data class Content(
        val header: SectionSubscriptionHeaderUiState,
        val expiringAndSavings: ExpiringAndSavingsUiState?,
        val benefits: CardBenefitSliderUiState?,
        val details: DetailsUiState?,
        val selector: SelectSubscriptionContentUiState,
        val consents: SubscriptionConsentsUiState?,
    ) : SectionSubscriptionUiState
}
