/*
 * Provides a ready-made composable slot that centres a flex icon, loaded from a vector drawable
 * resource, on the theme's background colour.
 */
package com.velvaren.syvazo.ui.compose.icon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.velvaren.syvazo.ui.compose.R
import com.velvaren.syvazo.ui.theme.VelvarenTheme

val flexIconLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier.background(VelvarenTheme.colors.background),
        contentAlignment = Alignment.Center,
    ) {
        // The content description is null, so accessibility services treat the icon as decorative.
        FlexIcon(
            icon = ImageVector.vectorResource(R.drawable.y),
            contentDescription = null,
        )
    }
}
