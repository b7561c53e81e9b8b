/*
 * Keeps one composable lambda that shows the benefits title filling its space, with an image set
 * of one empty URL and a callback that does nothing.
 */
package com.velvaren.syvazo.benefits.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ImageUrls

object SubscriptionBenefitsTitleSingletons {
    val `titleContent`: @Composable () -> Unit = {
        SubscriptionBenefitsTitle(
            Modifier.fillMaxSize(),
            ImageUrls.of(ImageUrl.empty()),
            {}
        )
    }
}
