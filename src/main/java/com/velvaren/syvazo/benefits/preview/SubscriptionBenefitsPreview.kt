/*
 * Feeds Compose previews three UI states built from one loading base with an empty logotype, which
 * differ only in their state value.
 */
package com.velvaren.syvazo.benefits.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.benefits.state.SubscriptionBenefitsState
import com.velvaren.syvazo.benefits.state.SubscriptionBenefitsUiState
import com.velvaren.syvazo.domain.ImageUrls

internal class SubscriptionBenefitsPreview : PreviewParameterProvider<SubscriptionBenefitsUiState> {

    /**
     * The first entry equals loadingState(), so the values are LOADING, then ERROR, then SUCCESS.
     */
    override val values: Sequence<SubscriptionBenefitsUiState> = sequenceOf(
        initialState(),
        errorState(),
        successState(),
    )

    /**
     * Sections stay empty in every preview, even success, since only the state field is replaced.
     */
    fun errorState() = loadingState().copy(
        state = SubscriptionBenefitsState.ERROR
    )

    fun initialState() = loadingState()

    fun loadingState() = SubscriptionBenefitsUiState.loadingState(
        sampleLogotype()
    )

    fun sampleLogotype() = ImageUrls.empty()

    fun successState() = loadingState().copy(
        state = SubscriptionBenefitsState.SUCCESS
    )
}
