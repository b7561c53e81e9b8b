/*
 * Centralizes the product slider's resource references. Drawable and color ids are kept as plain
 * ints, and composable accessors resolve the strings and the placeholder painter. Those accessors
 * must be called from composition, since they read resources through Compose.
 */
package com.velvaren.syvazo.ui.compose.product.slider

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.ui.compose.R

internal object ProductSliderResources {

    object Icons {

        /**
         * Plain resource ids that can be read outside composition; ProductSliderError passes both
         * to its image state.
         */
        val errorImage: Int = R.drawable.ic_error

        val errorImageTint: Int = R.color.error_image_tint

        @Composable
        fun imagePlaceholder(): Painter {
            return painterResource(R.drawable.img_placeholder)
        }
    }

    object Texts {

        @Composable
        fun retryText(): String {
            return stringResource(R.string.retry)
        }

        @Composable
        fun showAllText(): String {
            return stringResource(R.string.show_all)
        }

        @Composable
        fun titleText(): String {
            return stringResource(R.string.product_slider_error_title)
        }
    }
}
