package com.velvaren.syvazo.ui.compose.image

import androidx.compose.runtime.Composable

/** Previews [content] with every async image showing the bundled asset [assetName]. */
@Composable
fun withAsyncImagePreview(assetName: String, content: @Composable () -> Unit) =
    WithAsyncImagePreview(fileName = assetName, preview = content)
