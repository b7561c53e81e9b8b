/*
 * Supplies twelve reassignable composable lambdas, each taking a SingleChoiceUiState, ignoring it,
 * and rendering one content block from ItemPreviewParams. The blocks follow a fixed four-step
 * cycle: singleRadioItem.firstContent, singleRadioItem.secondContent,
 * singleCheckboxItem.firstContent, then singleCheckboxItem.secondContent. The cycle runs three
 * times across previewLambda1 to previewLambda12. Every property is a var on a singleton object,
 * so reassigning one changes what every later reader of that property renders.
 */
package com.velvaren.syvazo.ui.compose.choice.single

import androidx.compose.runtime.Composable
import com.velvaren.syvazo.ui.compose.choice.ItemPreviewParams

object SingleChoicePreviewKt {
    /**
     * First slot of the first cycle. The parameter ss is never read, so any state passed in gives
     * the same radio first content.
     */
    @Suppress("MagicNumber")
    var previewLambda1: @Composable (SingleChoiceUiState) -> Unit =
        @Composable { ss: SingleChoiceUiState ->
            ItemPreviewParams.singleRadioItem.firstContent()
        }

    @Suppress("MagicNumber")
    var previewLambda2: @Composable (SingleChoiceUiState) -> Unit =
        @Composable { ss: SingleChoiceUiState ->
            ItemPreviewParams.singleRadioItem.secondContent()
        }

    @Suppress("MagicNumber")
    var previewLambda3: @Composable (SingleChoiceUiState) -> Unit =
        @Composable { ss: SingleChoiceUiState ->
            ItemPreviewParams.singleCheckboxItem.firstContent()
        }

    @Suppress("MagicNumber")
    var previewLambda4: @Composable (SingleChoiceUiState) -> Unit =
        @Composable { ss: SingleChoiceUiState ->
            ItemPreviewParams.singleCheckboxItem.secondContent()
        }

    /**
     * Starts the second cycle, so by default it renders exactly what previewLambda1 renders. The
     * two stay equal only until either property is reassigned.
     */
    @Suppress("MagicNumber")
    var previewLambda5: @Composable (SingleChoiceUiState) -> Unit =
        @Composable { ss: SingleChoiceUiState ->
            ItemPreviewParams.singleRadioItem.firstContent()
        }

    @Suppress("MagicNumber")
    var previewLambda6: @Composable (SingleChoiceUiState) -> Unit =
        @Composable { ss: SingleChoiceUiState ->
            ItemPreviewParams.singleRadioItem.secondContent()
        }

    @Suppress("MagicNumber")
    var previewLambda7: @Composable (SingleChoiceUiState) -> Unit =
        @Composable { ss: SingleChoiceUiState ->
            ItemPreviewParams.singleCheckboxItem.firstContent()
        }

    @Suppress("MagicNumber")
    var previewLambda8: @Composable (SingleChoiceUiState) -> Unit =
        @Composable { ss: SingleChoiceUiState ->
            ItemPreviewParams.singleCheckboxItem.secondContent()
        }

    /**
     * Starts the third cycle. Index n maps to cycle position (n - 1) mod 4, so 9 gives 8 mod 4 =
     * 0, the radio first content.
     */
    @Suppress("MagicNumber")
    var previewLambda9: @Composable (SingleChoiceUiState) -> Unit =
        @Composable { ss: SingleChoiceUiState ->
            ItemPreviewParams.singleRadioItem.firstContent()
        }

    @Suppress("MagicNumber")
    var previewLambda10: @Composable (SingleChoiceUiState) -> Unit =
        @Composable { ss: SingleChoiceUiState ->
            ItemPreviewParams.singleRadioItem.secondContent()
        }

    @Suppress("MagicNumber")
    var previewLambda11: @Composable (SingleChoiceUiState) -> Unit =
        @Composable { ss: SingleChoiceUiState ->
            ItemPreviewParams.singleCheckboxItem.firstContent()
        }

    /**
     * Last slot, at position (12 - 1) mod 4 = 3, which is the checkbox second content and closes
     * the third cycle.
     */
    @Suppress("MagicNumber")
    var previewLambda12: @Composable (SingleChoiceUiState) -> Unit =
        @Composable { ss: SingleChoiceUiState ->
            ItemPreviewParams.singleCheckboxItem.secondContent()
        }

}
