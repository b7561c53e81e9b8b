package com.velvaren.syvazo.feature.popover.view.floating

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Provides different floating content types for preview – either plain text or no text.
 */
class FloatingPopoverPreviewProvider : PreviewParameterProvider<String?> {
    /**
     * One preview with text and one with null text.
     */
    override val values = sequenceOf(
        "Zastosuj kod",  // Example text content
        placeholder
    )

    companion object {
        // Exposes placeholder to Java as a plain static field.
        @JvmField
        val placeholder: String? = null // Example no content
    }
}
