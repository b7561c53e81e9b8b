package com.velvaren.syvazo.voting.bestsellers

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import com.velvaren.syvazo.voting.R

/**
 * A voting screen's content in the colours of its dark activity theme (`BestsellersTheme`): Velvaren's dark colours,
 * on the page's background, texts that name no colour in the theme's text colour.
 */
@Composable
internal fun BestsellersSurface(content: @Composable () -> Unit) = VelvarenTheme(darkTheme = true) {
    Surface(
        Modifier.fillMaxSize(),
        color = colorResource(R.color.bestsellers_landing_page_background),
        contentColor = VelvarenTheme.colors.onBackground,
        content = content,
    )
}
