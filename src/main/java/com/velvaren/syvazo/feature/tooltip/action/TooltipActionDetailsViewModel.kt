/*
 * Builds a fixed UI state once, from the sheet args, when the view model is constructed, and never
 * changes it. The title is flattened to plain trimmed text, while the subtitle keeps markup
 * styling as an annotated string.
 */
package com.velvaren.syvazo.feature.tooltip.action

import androidx.lifecycle.ViewModel
import com.velvaren.syvazo.common.extension.trimmed
import com.velvaren.syvazo.common.markup.toAnnotatedString
import com.velvaren.syvazo.common.markup.toPlainText
import com.velvaren.syvazo.ui.compose.tooltip.actiondetails.TooltipActionDetailsUiState
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
internal class TooltipActionDetailsViewModel(args: TooltipActionDetailsSheetArgs) : ViewModel() {

    val uiState = TooltipActionDetailsUiState(
        title = args.titleMarkup.toPlainText().trimmed(),
        subtitle = args.subtitleMarkup.toAnnotatedString(),
        primaryButtonText = args.primaryButtonText?.trimmed(),
        primaryButtonDestination = args.primaryButtonDestination,
        tertiaryButtonText = args.tertiaryButtonText?.trimmed(),
        tertiaryButtonDestination = args.tertiaryButtonDestination,
    )
}
