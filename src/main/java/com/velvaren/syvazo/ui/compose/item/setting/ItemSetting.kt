package com.velvaren.syvazo.ui.compose.item.setting

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.item.BasicItemRow
import com.velvaren.syvazo.ui.compose.modifier.rippleClickable
import com.velvaren.syvazo.ui.compose.switch_.Switch
import com.velvaren.syvazo.ui.compose.switch_.SwitchUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Composable function that represents an setting item.
 *
 * This composable displays a setting item row with a switch placed at the leading or trailing side,
 * a dynamic content section and an optional button section. It also provides a clickable area
 * that triggers a callback when clicked.
 *
 * @param modifier Modifier for the composable.
 * @param backgroundColor Background color of the row.
 * @param switch State of the switch.
 * @param switchDirection Direction of the switch position, default is trailing (right side).
 * @param dynamicContent Composable content of the row.
 * @param buttonFlex Optional button flexible section at the trailing end.
 * @param paddingValues Padding values for the composable.
 * @param source Mutable interaction source for tracking interactions.
 * @param indication Indication for clickable areas.
 * @param onSwitch Callback called after switch value changes
 * @param onClick Callback triggered when the row is clicked.
 *
 * @see com.velvaren.syvazo.ui.compose.item.BasicItemRow
 */
@Composable
fun ItemSetting(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Unspecified,
    switch: SwitchUiState,
    switchDirection: ItemSettingSwitchDirection = ItemSettingSwitchDirection.Trailing,
    dynamicContent: @Composable () -> Unit = {},
    buttonFlex: (@Composable () -> Unit)? = null,
    paddingValues: PaddingValues = ItemSettingDefaults.tightPadding,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    indication: Indication = ripple(),
    onSwitch: (Boolean) -> Unit = {},
    onClick: () -> Unit,
) {
    // Color.Unspecified, the default, falls back to the theme background.
    val backgroundColorResolved = backgroundColor.takeOrElse { VelvarenTheme.colors.background }

    // Emits nothing for a trailing switch, yet the padded clickable box around it is still laid
    // out and still toggles on tap.
    val leadingSwitch: @Composable () -> Unit = {
        if (switchDirection == ItemSettingSwitchDirection.Leading) {
            Switch(modifier = Modifier.padding(end = 16.dp), state = switch, onCheckedChange = onSwitch)
        }
    }
    // The trailing slot holds either the switch or buttonFlex, so buttonFlex is never shown with a
    // trailing switch.
    val trailingContent: @Composable () -> Unit = {
        if (switchDirection == ItemSettingSwitchDirection.Trailing) {
            Switch(modifier = Modifier.padding(horizontal = 16.dp), state = switch, onCheckedChange = onSwitch)
        } else {
            buttonFlex?.invoke()
        }
    }

    // Sizes the row to its content's minimum intrinsic height. Background follows height, so it
    // fills that whole area.
    BasicItemRow(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .background(backgroundColorResolved),
        leadingContent = {
            ItemSettingDynamicContent(
                onClick = { onSwitch(switch.checked.not()) },
                content = leadingSwitch,
            )
        },
        content = dynamicContent,
        trailingContent = trailingContent,
        contentPadding = paddingValues,
        interactionSource = source,
        indication = indication,
        onClick = onClick,
    )
}

@Composable
private fun ItemSettingDynamicContent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Padding comes before rippleClickable, so taps on the 16dp start, top and bottom margins
    // neither toggle the switch nor ripple.
    Box(
        modifier = modifier
            .padding(ItemSettingDefaults.defaultPadding)
            .rippleClickable(
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

/**
 * Renders a full-width row whose click does nothing.
 */
private fun Preview(params: ItemSettingParams): @Composable () -> Unit = {
    ItemSetting(
        modifier = Modifier.fillMaxWidth(),
        switch = params.switchUiState,
        switchDirection = params.switchDirection,
        dynamicContent = params.dynamicContent,
        buttonFlex = params.buttonFlex,
        onClick = {},
    )
}
