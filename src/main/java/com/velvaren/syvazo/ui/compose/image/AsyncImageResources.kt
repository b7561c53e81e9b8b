/*
 * Groups drawable resources for the async image code; the placeholder goes through
 * painterResource, so it must be read in composition.
 */
package com.velvaren.syvazo.ui.compose.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.velvaren.syvazo.ui.compose.R

internal object AsyncImageResources {

    object Icons {

        @Composable
        fun imagePlaceholder(): Painter = painterResource(id = R.drawable.image_placeholder)
    }
}
