/*
 * Builds preview content for LinkFlexButton from a parameter object: a Box filled with the theme
 * background that centres one link, whose style comes from the parameters.
 */
package com.velvaren.syvazo.ui.compose.button.flex.link

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.velvaren.syvazo.ui.compose.R
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Preview content for [LinkFlexButton].
 */
private fun linkFlexButtonPreviewContent(
    previewParams: LinkFlexButtonPreviewParams
): @Composable () -> Unit = {

    Box(
        modifier = Modifier.background(VelvarenTheme.colors.background),
        contentAlignment = Alignment.Center
    ) {

        // stringResource needs composition, so the label is read inside the returned lambda, not
        // when the builder function runs.
        val text = stringResource(id = R.string.link_flex_button_preview_text)
        val style = previewParams.style()

        // onClick is an empty lambda, so taps in the preview do nothing.
        LinkFlexButton(
            text = text,
            style = style,
            onClick = {}
        )
    }
}
