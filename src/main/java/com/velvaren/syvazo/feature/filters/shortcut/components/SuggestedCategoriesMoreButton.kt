/*
 * Draws the "more" entry of the suggested-categories row as a FilterShortcutText in the theme's
 * medium shape. Its width and height are both set to CardCategoryDefaults.MinHeight, so it is a
 * square as tall as a category card's minimum height.
 */
package com.velvaren.syvazo.feature.filters.shortcut.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velvaren.syvazo.ui.compose.card.category.CardCategoryDefaults
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun SuggestedCategoriesMoreButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    FilterShortcutText(
        modifier = modifier.size(CardCategoryDefaults.MinHeight),
        text = text,
        shape = VelvarenTheme.shapes.medium,
        onClick = onClick
    )
}
