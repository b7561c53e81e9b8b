/*
 * Renders the settings screen as one lazy list. Each section adds a header, its items and a
 * spacer, and a footer with app review, an optional sign-off button and the app version comes
 * last. Items are routed by type to navigation, Velvaren Go or store rows, and store rows switch
 * between a skeleton and content based on the shared my-store state. Each row's corner shape comes
 * from its position in its section, so a section's rows read as one rounded block. User actions go
 * up only through the dispatch callback passed down from SettingsListContent.
 */
package com.velvaren.syvazo.menu.settings.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.common.extension.asString
import com.velvaren.syvazo.menu.settings.compose.appreview.SettingsAppReviewItem
import com.velvaren.syvazo.menu.settings.compose.store.SettingsStoreItem
import com.velvaren.syvazo.menu.settings.compose.store.SettingsStoreSkeleton
import com.velvaren.syvazo.menu.settings.state.MyStoreUiState
import com.velvaren.syvazo.menu.settings.state.SettingsUiState
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsAction
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsResources
import com.velvaren.syvazo.menu.settings.viewmodel.model.SettingsItem
import com.velvaren.syvazo.menu.settings.viewmodel.model.SettingsSection
import com.velvaren.syvazo.menu.settings.view.SettingsScreenPreview
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.SecondaryTextButton
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Holds no state of its own: everything shown comes from state, and every interaction goes out
 * through dispatch.
 */
@Composable
fun SettingsListContent(
    state: SettingsUiState,
    modifier: Modifier = Modifier,
    dispatch: (SettingsAction) -> Unit,
) {
    // The vertical content padding adds 16dp before the first and after the last list entry,
    // inside the scrolling area.
    LazyColumn(modifier = modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 16.dp)) {
        // The section index is passed so header and spacer keys stay distinct even when two
        // sections have the same header.
        state.sections.forEachIndexed { sectionIndex, section ->
            settingsSection(section, state.myStore, dispatch, sectionIndex)
        }
        // Added after the loop, so the footer always follows the last section.
        settingsFooter(state, dispatch)
    }
}

@Composable
private fun SettingsListItem(
    modifier: Modifier = Modifier,
    item: SettingsItem,
    shape: Shape,
    state: MyStoreUiState,
    dispatch: (SettingsAction) -> Unit,
) {
    // The 2dp vertical padding on every row leaves a small gap between rows of the same section.
    Box(modifier = modifier.padding(vertical = 2.dp)) {
        // All row types get the same shape and dispatch, but only store rows also receive the
        // my-store state.
        when (item) {
            is SettingsItem.DefaultNavigationItem -> SettingsNavItem(
                item = item,
                shape = shape,
                dispatch = dispatch,
            )

            is SettingsItem.VelvarenGoItem -> SettingsVelvarenGoItem(
                item = item,
                shape = shape,
                dispatch = dispatch,
            )

            is SettingsItem.StoreItem -> SettingsStoreListItem(
                item = item,
                shape = shape,
                state = state,
                dispatch = dispatch,
            )
        }
    }
}

@Composable
private fun SettingsStoreListItem(
    item: SettingsItem.StoreItem,
    shape: Shape,
    state: MyStoreUiState,
    dispatch: (SettingsAction) -> Unit,
) {
    // Drawing the background with the row's shape makes the loading placeholder keep the section's
    // rounded corners.
    when (state) {
        is MyStoreUiState.Loading -> Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(VelvarenTheme.colors.skeleton, shape),
        ) {
            SettingsStoreSkeleton()
        }

        is MyStoreUiState.Content -> SettingsStoreItem(
            item = item,
            state = state.state,
            shape = shape,
            dispatch = dispatch,
        )
    }
}

/**
 * Delegates to SettingsHeaderText, passing the text through as its title.
 */
@Composable
private fun SettingsSectionHeader(
    modifier: Modifier = Modifier,
    text: String,
) = SettingsHeaderText(
    modifier = modifier,
    title = text,
)

// Rounds only the outer corners of a section: all four for a single item, the top ones for the first
// item and the bottom ones for the last item.
private fun sectionCornerShape(currentIndex: Int, lastIndex: Int): Shape {
    // Checked first because a single item is both first and last; with three items (lastIndex 2),
    // index 0 gets rounded top corners, index 1 none and index 2 rounded bottom corners.
    val isSingle = lastIndex == 0
    val isFirst: Boolean = currentIndex == 0
    val isLast: Boolean = currentIndex == lastIndex
    return when {
        isSingle -> RoundedCornerShape(4.dp)
        isFirst -> RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
        isLast -> RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 4.dp, bottomStart = 4.dp)
        else -> RoundedCornerShape(0.dp)
    }
}

private fun LazyListScope.settingsFooter(
    state: SettingsUiState,
    dispatch: (SettingsAction) -> Unit,
) {
    // The app review entry is added in every state, before the sign-off button.
    item {
        SettingsAppReviewItem(
            selection = state.appReviewSelection,
            onAction = dispatch,
        )
    }
    // The sign-off button is only added to the list while signed in.
    if (state.isSignedIn) {
        item {
            SecondaryTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                state = ButtonUiState.default,
                text = SettingsResources.Texts.signOff(),
                onClick = { dispatch(SettingsAction.SignOffClicked) },
            )
        }
    }
    // The version text is the last list entry, centred across the full width.
    item {
        Text(
            text = state.appVersion.asString(),
            modifier = Modifier.fillMaxWidth(),
            color = VelvarenTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = VelvarenTheme.typography.caption,
        )
    }
}

/**
 * Adds a section's header, items and trailing spacer as separate lazy entries. Item keys come from
 * item.id, and since all sections share one list, ids must be unique across the whole screen,
 * because LazyColumn rejects duplicate keys.
 */
private fun LazyListScope.settingsSection(
    section: SettingsSection,
    myStore: MyStoreUiState,
    dispatch: (SettingsAction) -> Unit,
    sectionIndex: Int,
) {
    // Header
    item(key = "${sectionIndex}_${section.header}") {
        SettingsSectionHeader(
            text = section.header.asString(),
        )
        // The spacer sits inside the header entry, so it scrolls and is recycled together with the
        // header.
        Spacer(modifier = Modifier.height(8.dp))
    }

    // Items
    itemsIndexed(
        items = section.items,
        key = { _, item -> item.id },
    ) { itemIndex, item ->
        SettingsListItem(
            item = item,
            shape = sectionCornerShape(itemIndex, section.items.lastIndex),
            state = myStore,
            dispatch = dispatch,
        )
    }

    // Keyed by section index so every section's spacer has its own key.
    item(key = "section_spacer_$sectionIndex") {
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(SettingsScreenPreview::class) state: SettingsUiState,
) {
    // Wrapped in the theme so the VelvarenTheme colors used for the background and rows resolve;
    // the horizontal padding here stands for what a caller applies.
    VelvarenTheme {
        SettingsListContent(
            state = state,
            modifier = Modifier
                .background(VelvarenTheme.colors.background)
                .padding(horizontal = 16.dp),
            dispatch = {},
        )
    }
}
