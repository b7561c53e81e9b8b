package com.velvaren.syvazo.feature.popover.view.footer

/**
 * What the popover footer shows: a counter with previous/next buttons over several steps, or one
 * finishing button for a single step. [text] is the text of the next/finish button.
 */
sealed interface PopoverFooterUiState {
    val text: String

    data class MultiStep(val nextButtonText: String) : PopoverFooterUiState {
        override val text: String get() = nextButtonText
    }

    data class SingleStep(val nextButtonText: String) : PopoverFooterUiState {
        override val text: String get() = nextButtonText
    }
}
