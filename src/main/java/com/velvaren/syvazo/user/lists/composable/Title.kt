/*
 * Renders the shopping lists sheet heading as a single Text. The string comes from the resources
 * object, and the color and style come from the theme.
 */
package com.velvaren.syvazo.user.lists.composable

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import com.velvaren.syvazo.user.lists.viewmodel.UserShoppingListsResources

@Composable
fun Title() {
    val text = UserShoppingListsResources.Texts.title()
    Text(
        modifier = Modifier,
        text = text,
        color = VelvarenTheme.colors.textPrimary,
        style = VelvarenTheme.typography.title,
    )
}
