/*
 * Holds the whole benefits screen state: a load status, logotype images and the sections shown.
 */
package com.velvaren.syvazo.benefits.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.ImageUrls

@Immutable
data class SubscriptionBenefitsUiState(
    val state: SubscriptionBenefitsState,
    val logotype: ImageUrls,
    val sections: List<SubscriptionBenefitsSectionUiState>,
) {
    companion object {
        /**
         * Starts with no sections, so before data arrives the state carries only the logotype.
         */
        fun loadingState(logotype: ImageUrls) = SubscriptionBenefitsUiState(
            state = SubscriptionBenefitsState.LOADING,
            logotype = logotype,
            sections = emptyList(),
        )
    }
}
