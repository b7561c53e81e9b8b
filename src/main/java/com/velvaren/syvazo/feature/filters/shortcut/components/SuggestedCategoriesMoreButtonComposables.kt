/*
 * Holds composable lambdas that draw SuggestedCategoriesMoreButton with the fixed label "More
 * (20)" and a click handler that does nothing.
 */
package com.velvaren.syvazo.feature.filters.shortcut.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.velvaren.syvazo.ui.theme.VelvarenTheme

object SuggestedCategoriesMoreButtonComposables {
    val moreButtonLambda = @Composable {
        SuggestedCategoriesMoreButton(
            text = "More (20)",
            onClick = { },
        )
    }

    /**
     * Draws the same button on a Surface painted with the theme background color.
     */
    val surfaceLambda = @Composable {
        Surface(color = VelvarenTheme.colors.background) {
            moreButtonLambda()
        }
    }
}
