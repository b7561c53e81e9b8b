/*
 * Feeds Compose previews three thank-you page states: the polling state, then a Content state for
 * each of the two title/subtitle pairs that the resources class exposes as primary and secondary
 * labels.
 */
package com.velvaren.syvazo.subscriptionpurchase.common.thankyoupage.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.subscriptionpurchase.R
import kotlin.sequences.Sequence

internal class SubscriptionThankYouPagePreview : PreviewParameterProvider<SubscriptionThankYouPageUiState> {
    /**
     * Both Content entries set a subtitle, so a Content with a null subtitle is not among the
     * previewed states.
     */
    override val values: Sequence<SubscriptionThankYouPageUiState> = sequenceOf(
        SubscriptionThankYouPageUiState.Pooling,
        SubscriptionThankYouPageUiState.Content(
            title = Label.fromResource(R.string.x),
            subtitle = Label.fromResource(R.string.A),
        ),
        SubscriptionThankYouPageUiState.Content(
            title = Label.fromResource(R.string.w),
            subtitle = Label.fromResource(R.string.u)
        )
    )
}
