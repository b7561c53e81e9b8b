package com.velvaren.syvazo.ui.compose.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/** Shared helpers for drawing markup labels in Compose text. */
object MarkupDefaults {
    /** The label's text with its markup turned into styles in the current theme's colours. */
    @Composable
    fun provideAnnotatedString(label: Label): AnnotatedString =
        parseMarkup(label.resolve(LocalContext.current), VelvarenTheme.colors)
}
