/*
 * Draws the right-arrow image from the menu resources, with its resource content description,
 * placed and sized by the caller's modifier.
 */
package com.velvaren.syvazo.menu.main.view.composable

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.menu.MenuResources

@Composable
fun Arrow(modifier: Modifier = Modifier) {
    Image(
        painter = MenuResources.Painters.arrowRight(),
        contentDescription = MenuResources.Texts.arrowContentDescription(),
        modifier = modifier
    )
}
