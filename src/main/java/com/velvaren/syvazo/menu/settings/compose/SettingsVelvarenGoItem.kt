/*
 * Draws the settings row for a single item. The row fills the width, is clipped to the given shape
 * and sits on the theme surface color. On the leading side it shows two stacked texts and an
 * image, and on the trailing side an arrow button. A tap on the row and a tap on the arrow both
 * dispatch the item's own action, so both lead to the same handler call.
 */
package com.velvaren.syvazo.menu.settings.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsAction
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsResources
import com.velvaren.syvazo.menu.settings.viewmodel.model.SettingsItem
import com.velvaren.syvazo.ui.compose.button.flex.icon.IconFlexButton
import com.velvaren.syvazo.ui.compose.item.BasicItemRow
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun SettingsVelvarenGoItem(
    modifier: Modifier = Modifier,
    item: SettingsItem.VelvarenGoItem,
    shape: Shape,
    dispatch: (action: SettingsAction) -> Unit
) {
    // Clip comes before background so the surface color is painted only inside the shape. With the
    // two swapped, the color would fill the rectangular bounds.
    BasicItemRow(
        modifier = modifier.fillMaxWidth().clip(shape).background(VelvarenTheme.colors.surface),
        leadingContent = { SettingsVelvarenGoDynamicContent() },
        trailingContent = {
            IconFlexButton(
                icon = SettingsResources.Vectors.arrowRight(),
                onClick = { dispatch(item.action) }
            )
        },
        onClick = { dispatch(item.action) },
    )
}

@Composable
private fun SettingsVelvarenGoDynamicContent() {
    // Centers the text column and the image vertically against each other when their heights
    // differ.
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            Text(
                text = SettingsResources.Texts.velvarenGo(),
                color = VelvarenTheme.colors.primaryText,
                style = VelvarenTheme.typography.body
            )
            Text(
                text = SettingsResources.Texts.audiobooksAndEbooks(),
                color = VelvarenTheme.colors.secondaryText,
                style = VelvarenTheme.typography.body,
            )
        }
        // Weight 1f gives this spacer the width left after the unweighted children are measured,
        // which pushes the image toward the row's end.
        Spacer(modifier = Modifier.weight(1f))
        // With fillMaxWidth(0.8f), the image takes 80 percent of the width offered to it in the
        // row. A null contentDescription marks it as decorative for accessibility services.
        Image(
            painter = SettingsResources.Painters.velvarenGoIcon(),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(0.8f),
        )
    }
}
