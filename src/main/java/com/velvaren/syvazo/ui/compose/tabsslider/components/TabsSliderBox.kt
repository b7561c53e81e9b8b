/*
 * Draws a box whose top part is tinted and holds an optional image, a header, optional body text
 * and a scrollable tab row, with the slider content for the selected tab below it. The
 * transformer's background color, which may be null, feeds both the tint and the color of the
 * header and tab content through the defaults. The same tint also fills a strip behind the top of
 * the slider, so the tint seems to run past the tab row. The selected tab's index keys the
 * slider's list state, and the scroll memory saves and loads offsets under that index, so each tab
 * has its own slot. Callbacks are passed on unchanged to the header, the tabs and the slider.
 */
package com.velvaren.syvazo.ui.compose.tabsslider.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale

import com.velvaren.syvazo.ui.compose.box.components.BoxHeader
import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.image.themeUrlString
import com.velvaren.syvazo.ui.compose.slider.common.components.rememberSliderLazyListState
import com.velvaren.syvazo.ui.compose.slider.common.components.SliderContent
import com.velvaren.syvazo.ui.compose.slider.common.state.SliderContentUiState
import com.velvaren.syvazo.ui.compose.tab.TabGroupScrollable
import com.velvaren.syvazo.ui.compose.tabsslider.actions.TabsSliderBoxCallbacks
import com.velvaren.syvazo.ui.compose.tabsslider.state.TabsSliderBoxUiState
import com.velvaren.syvazo.ui.compose.tabsslider.state.TabsSliderScrollMemory
import com.velvaren.syvazo.ui.compose.tabsslider.state.TabsSliderTransformerImageUiState
import com.velvaren.syvazo.ui.compose.tabsslider.values.TabsSliderBoxDefaults
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun TabsSliderBox(
    modifier: Modifier = Modifier,
    state: TabsSliderBoxUiState,
    scrollMemory: TabsSliderScrollMemory,
    callbacks: TabsSliderBoxCallbacks
) {
    // When there is no transformer or no background color, null goes to the defaults, and they
    // decide the color for that case.
    val tintColor = TabsSliderBoxDefaults.tintColor(state.transformer?.backgroundColor)
    val contentColor = TabsSliderBoxDefaults.headerContentColor(state.transformer?.backgroundColor)

    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = TabsSliderBoxDefaults.minSpacing),
        color = VelvarenTheme.colors.background
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            TintedBlock(
                state = state,
                backgroundColor = tintColor,
                contentColor = contentColor,
                callbacks = callbacks
            )
            // The index from indexOfSelected is used as is, both as the list-state key and as the
            // scroll-memory slot.
            ProductSliderSection(
                state = state.content,
                color = tintColor,
                selectedIndex = state.tabs.indexOfSelected(),
                memory = scrollMemory,
                callbacks = callbacks
            )
        }
    }
}

@Composable
private fun TintedBlock(
    state: TabsSliderBoxUiState,
    backgroundColor: Color,
    contentColor: Color,
    callbacks: TabsSliderBoxCallbacks
) {
    Column(Modifier.fillMaxWidth().background(backgroundColor)) {
        // The image and the body text appear only when the transformer and that field are both
        // non-null, while the header and the tabs are always drawn.
        state.transformer?.image?.let { TransformerImage(it) }
        BoxHeader(
            state = state.header,
            onMoreClick = callbacks.onMoreClick,
            color = contentColor
        )
        state.transformer?.text?.let { BodyText(it, contentColor) }
        TabGroupScrollable(
            state = state.tabs,
            color = contentColor,
            onClick = callbacks.onTabClick
        )
        // Adds tinted space below the tab row before the slider section starts.
        Spacer(Modifier.height(TabsSliderBoxDefaults.innerPadding))
    }
}

@Composable
private fun TransformerImage(state: TabsSliderTransformerImageUiState) {
    AsyncImage(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(state.aspectRatio),
        imageUrl = state.url.themeUrlString(),
        contentDescription = state.contentDescription,
        contentScale = ContentScale.Crop
    )
}

@Composable
private fun BodyText(text: String, color: Color) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = TabsSliderBoxDefaults.horizontalPadding,
                vertical = TabsSliderBoxDefaults.verticalSpacing
            ),
        color = color,
        style = TabsSliderBoxDefaults.bodyTextStyle
    )
}

@Composable
private fun ProductSliderSection(
    state: SliderContentUiState,
    color: Color,
    selectedIndex: Int,
    memory: TabsSliderScrollMemory,
    callbacks: TabsSliderBoxCallbacks
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The strip is drawn first in a Box aligned to TopStart, so the slider draws over it; in
        // the Error state it is left out and the error content sits on the plain background.
        if (state !is SliderContentUiState.Error) TintOverhang(color)
        SliderContent(
            state = state,
            lazyState = rememberSliderLazyListState(
                cacheKey = selectedIndex,
                loadOffset = { memory.getOffset(selectedIndex) },
                saveOffset = { offset -> memory.setOffset(selectedIndex, offset) }
            ),
            contentPadding = TabsSliderBoxDefaults.contentPaddingValues,
            callbacks = callbacks.content
        )
    }
}

@Composable
private fun TintOverhang(color: Color) {
    Box(
        Modifier.fillMaxWidth()
            .height(TabsSliderBoxDefaults.tabHeight)
            .background(color)
    )
}
