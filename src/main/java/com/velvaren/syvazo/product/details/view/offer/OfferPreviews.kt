package com.velvaren.syvazo.product.details.view.offer

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/** The offer rows' previews in the app's two languages. */
@Preview(locale = "pl")
@Preview(locale = "en")
internal annotation class LocalizationPreviews

/** A preview's content in the app's theme. */
@Composable
internal fun PreviewContent(content: @Composable () -> Unit) = VelvarenTheme(content = content)
