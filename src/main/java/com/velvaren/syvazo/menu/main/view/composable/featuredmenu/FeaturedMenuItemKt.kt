/*
 * Holds one composable lambda, run inside a Row's scope, whose body draws nothing.
 */
package com.velvaren.syvazo.menu.main.view.composable.featuredmenu

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object FeaturedMenuItemKt {
    val itemContentLambda: @Composable RowScope.() -> Unit = @Composable {

    }
}
