/*
 * Holds one composable lambda that draws SuggestedCategoriesSkeleton with no arguments.
 */
package com.velvaren.syvazo.feature.filters.shortcut.components

import androidx.compose.runtime.Composable

object SuggestedCategoriesSkeletonComposables {
    val skeletonLambda = @Composable {
        SuggestedCategoriesSkeleton()
    }
}
