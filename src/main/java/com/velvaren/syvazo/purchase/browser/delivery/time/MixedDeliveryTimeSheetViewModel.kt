/*
 * Builds the sheet's UI state once from the args and holds it in a state flow that is never
 * updated afterwards.
 */
package com.velvaren.syvazo.purchase.browser.delivery.time

import androidx.lifecycle.ViewModel
import com.velvaren.syvazo.common.extension.toDisplayText
import com.velvaren.syvazo.common.markup.plainText
import com.velvaren.syvazo.common.markup.toAnnotatedString
import com.velvaren.syvazo.ui.compose.tooltip.basic.BasicTooltipDetailsUiState
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class MixedDeliveryTimeSheetViewModel(
    args: MixedDeliveryTimeSheetArgs
) : ViewModel() {
    /**
     * The title is reduced to plain text, so its markup is dropped. The subtitle keeps its styling
     * as an annotated string, and a null button title stays null.
     */
    val uiState = MutableStateFlow(
        BasicTooltipDetailsUiState(
            title = args.titleMarkup.plainText().toDisplayText(),
            subtitle = args.subtitleMarkup.toAnnotatedString(),
            buttonTitle = args.buttonTitle?.toDisplayText()
        )
    )
}
