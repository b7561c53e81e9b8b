/*
 * Supplies previews with seven tabs slider box states. Each state is built through createBoxState,
 * which fixes id 0 and the header, so the states differ only in their transformer and content.
 * Description, colour and tabs are built once per provider instance and shared by every state.
 */
package com.velvaren.syvazo.ui.compose.tabsslider.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import com.velvaren.syvazo.domain.box.TabsSliderBoxImageSize
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.domain.color.HexColor
import com.velvaren.syvazo.ui.compose.box.state.BoxHeaderUiState
import com.velvaren.syvazo.ui.compose.slider.common.preview.sampleProducts
import com.velvaren.syvazo.ui.compose.slider.common.state.SliderContentUiState
import com.velvaren.syvazo.ui.compose.tab.TabUiState
import com.velvaren.syvazo.ui.compose.tab.TabsUiState
import com.velvaren.syvazo.ui.compose.tabsslider.state.TabsSliderBoxUiState
import com.velvaren.syvazo.ui.compose.tabsslider.state.TabsSliderTransformerImageUiState
import com.velvaren.syvazo.ui.compose.tabsslider.state.TabsSliderTransformerUiState
import com.velvaren.syvazo.ui.compose.tooling.preview.toSentence

class TabsSliderBoxPreview : PreviewParameterProvider<TabsSliderBoxUiState> {

    /**
     * The same 36-word placeholder sentence is reused as the text of every transformer here.
     */
    private val description =
        LoremIpsum(words = 36).toSentence()

    /**
     * Light and dark hex values are identical, so the panel colour stays the same in both themes.
     */
    private val backgroundColor = ColorEntity(
        name = ColorName.BACKGROUND_ACCENT_SECONDARY,
        hex = HexColor(
            light = "#DACFCC",
            dark = "#DACFCC"
        )
    )

    /**
     * Four identically labelled tabs with only the first one selected; every state shares this one
     * instance.
     */
    private val tabs = TabsUiState(
        tabs = listOf(
            TabUiState(
                selected = true,
                text = "Kategorie"
            ),
            TabUiState(
                selected = false,
                text = "Kategorie"
            ),
            TabUiState(
                selected = false,
                text = "Kategorie"
            ),
            TabUiState(
                selected = false,
                text = "Kategorie"
            )
        )
    )

    /**
     * The sequence is built eagerly when the provider is constructed, so it must stay declared
     * below description, backgroundColor and tabs, or the functions would read them before they
     * are initialised. Previews follow this order: default, text-only, SMALL, MEDIUM, LARGE,
     * skeleton, error.
     */
    override val values: Sequence<TabsSliderBoxUiState> = sequenceOf(
        defaultBoxState(),

        textOnlyBoxState(),

        boxWithImageSize(size = TabsSliderBoxImageSize.SMALL),
        boxWithImageSize(size = TabsSliderBoxImageSize.MEDIUM),
        boxWithImageSize(size = TabsSliderBoxImageSize.LARGE),

        skeletonBoxState(),

        errorBoxState()
    )

    /**
     * Returns fresh loaded content on each call, with both scroll flags set to true.
     */
    private fun loadedContent(): SliderContentUiState.Loaded = SliderContentUiState.Loaded(
        items = sampleProducts(),
        canScrollLeft = true,
        canScrollRight = true
    )

    fun createBoxState(
        transformer: TabsSliderTransformerUiState?,
        content: SliderContentUiState,
        tabs: TabsUiState
    ) = TabsSliderBoxUiState(
        boxId = 0,
        header = BoxHeaderUiState(
            title = "Tytuł boxa",
            highlightTitle = true
        ),
        tabs = tabs,
        content = content,
        transformer = transformer
    )

    fun defaultBoxState() = createBoxState(
        transformer = null,
        content = loadedContent(),
        tabs = tabs
    )

    /**
     * The image URLs and aspect ratio both come from size, while the text and colour are the
     * shared fields.
     */
    fun createTransformer(size: TabsSliderBoxImageSize): TabsSliderTransformerUiState =
        TabsSliderTransformerUiState(
            image = TabsSliderTransformerImageUiState(
                url = imageUrlsForSize(size),
                aspectRatio = size.toAspectRatio()
            ),
            text = description,
            backgroundColor = backgroundColor
        )

    fun boxWithImageSize(size: TabsSliderBoxImageSize) = createBoxState(
        transformer = createTransformer(size),
        content = loadedContent(),
        tabs = tabs
    )

    /**
     * Error and skeleton both keep a MEDIUM transformer, so against the loaded variants only the
     * content area changes.
     */
    fun errorBoxState() = createBoxState(
        transformer = createTransformer(TabsSliderBoxImageSize.MEDIUM),
        content = SliderContentUiState.Error,
        tabs = tabs
    )

    fun skeletonBoxState() = createBoxState(
        transformer = createTransformer(TabsSliderBoxImageSize.MEDIUM),
        content = SliderContentUiState.Skeleton,
        tabs = tabs
    )

    /**
     * This is the only state whose transformer has neither an image nor a background colour.
     */
    fun textOnlyBoxState() = createBoxState(
        transformer = TabsSliderTransformerUiState(image = null, text = description, backgroundColor = null),
        content = loadedContent(),
        tabs = tabs
    )
}
