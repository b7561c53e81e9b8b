/*
 * Renders the store entry of the settings screen as one row. The row has a location icon, a fixed
 * title with an optional one-line subtitle from the content state, and a trailing link button
 * labelled with state.trailingText. Tapping the row or the button forwards the item's own action
 * through the dispatch callback, so the caller decides what happens. The row never branches on
 * which kind of state it gets; it only reads subtitle and trailingText.
 */
package com.velvaren.syvazo.menu.settings.compose.store

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.velvaren.syvazo.menu.R
import com.velvaren.syvazo.menu.settings.state.MyStoreContentState
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsAction
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsResources
import com.velvaren.syvazo.menu.settings.viewmodel.model.SettingsItem
import com.velvaren.syvazo.ui.compose.button.flex.link.linkFlexButton
import com.velvaren.syvazo.ui.compose.item.BasicItemRow
import androidx.compose.foundation.background
import androidx.compose.material3.Icon
import androidx.compose.ui.draw.clip
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun SettingsStoreItem(
    item: SettingsItem.StoreItem,
    state: MyStoreContentState,
    shape: Shape,
    dispatch: (SettingsAction) -> Unit
) {
    // The same click path is wired twice, on the trailing button and on the whole row, so either
    // tap sends one identical action. clip comes before background so the surface colour is cut to
    // the given shape.
    BasicItemRow(
        leadingContent = {
            Icon(painterResource(id = R.drawable.menu_settings_navbar_location), null, tint = VelvarenTheme.colors.contentPrimary)
        },
        modifier = Modifier.fillMaxWidth().clip(shape).background(VelvarenTheme.colors.surface),
        content = {
            SettingsStoreDynamicContent(
                state = state
            )
        },
        trailingContent = {
            linkFlexButton(
                onClick = {
                    dispatchStoreClick(dispatch, item)
                },
                text = state.trailingText
            )
        },
        onClick = { dispatchStoreClick(dispatch, item) }
    )
}

/**
 * Forwards item.action unchanged, whatever the content state, so tap handling lives entirely with
 * the dispatch owner.
 */
private fun dispatchStoreClick(dispatch: (SettingsAction) -> Unit, item: SettingsItem.StoreItem){
    dispatch(item.action)
}

@Composable
private fun SettingsStoreDynamicContent(
    modifier: Modifier = Modifier,
    state: MyStoreContentState
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = SettingsResources.Texts.myStore(),
            style = VelvarenTheme.typography.body,
            color = VelvarenTheme.colors.contentPrimary
        )
        // When subtitle is null, only the title line is drawn. Otherwise the subtitle stays on one
        // unwrapped line ending in an ellipsis, so long text cannot grow the row's height.
        state.subtitle?.let {
            Text(
                text = it,
                style = VelvarenTheme.typography.body,
                color = VelvarenTheme.colors.contentSecondary,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }
    }
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(SettingsStoreItemPreview::class) state: MyStoreContentState
) {
    VelvarenTheme {
        // Preview-only wiring uses a fixed item and a no-op dispatch, so clicks do nothing and
        // every provided state is drawn with the same rounded shape.
        val item = SettingsItem.StoreItem("", SettingsAction.OnMyStoreClicked)
        val shape = VelvarenTheme.shapes.rounded
        SettingsStoreItem(
            item = item,
            state = state,
            shape = shape,
            dispatch = { }
        )
    }
}
