/*
 * Hides a field's text by showing one bullet in place of each char, with no delay. Since the
 * lengths stay equal, the identity offset mapping keeps cursor positions valid.
 */
package com.velvaren.syvazo.ui.compose.textfield.password

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

object MaskVisualTransformation : VisualTransformation {
    private const val DOT = "\u2022"
    override fun filter(text: AnnotatedString): TransformedText {
        val output = DOT.repeat(text.length)
        return TransformedText(AnnotatedString(output), OffsetMapping.Identity)
    }
}
