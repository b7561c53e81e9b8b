/*
 * Builds the factory and the adapter contract from the real CMS, UI, Compose and Hadoop modules in
 * an isolated Koin application, then feeds them a screen of one text box and one grid box. A fake
 * BoxContentProvider records which boxes ask to load, and the grid's click lambda records each
 * clicked tile, so both can be checked without a backend. The grid is built twice: without content
 * it gives a skeleton whose onLoad requests the box, and after its content is set it gives loaded
 * tiles.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.view.BoxesAdapterContract
import com.velvaren.syvazo.cms.view.componentTypes
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.RuntimeId
import com.velvaren.syvazo.domain.box.Box
import com.velvaren.syvazo.domain.box.BoxContentSource
import com.velvaren.syvazo.domain.box.BoxHeader
import com.velvaren.syvazo.domain.box.BoxSortId
import com.velvaren.syvazo.domain.box.BoxesList
import com.velvaren.syvazo.domain.box.GridBox
import com.velvaren.syvazo.domain.box.GridBoxColumnCount
import com.velvaren.syvazo.domain.box.GridBoxContent
import com.velvaren.syvazo.domain.box.GridBoxItem
import com.velvaren.syvazo.domain.box.GridBoxProducts
import com.velvaren.syvazo.domain.box.GridItemLabel
import com.velvaren.syvazo.domain.box.ScreenDefinition
import com.velvaren.syvazo.domain.box.ShortText
import com.velvaren.syvazo.domain.box.TextBox
import com.velvaren.syvazo.domain.box.TextBoxContent
import com.velvaren.syvazo.domain.box.analytics.GridBoxInfo
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.empikanalytics.BoxPageType
import com.velvaren.syvazo.hadoop.hadoopModule
import com.velvaren.syvazo.ui.compose.UiComposeModule
import com.velvaren.syvazo.ui.lists.BoxContentProvider
import com.velvaren.syvazo.ui.lists.button.ButtonBoxActions
import com.velvaren.syvazo.ui.lists.common.VelvarenComponentType
import com.velvaren.syvazo.ui.lists.expandable.text.TextBoxActions
import com.velvaren.syvazo.ui.lists.grid.GridBoxActions
import com.velvaren.syvazo.ui.lists.grid.GridLoadedUiState
import com.velvaren.syvazo.ui.lists.grid.GridSkeletonUiState
import com.velvaren.syvazo.ui.lists.promo.PromoBoxActions
import com.velvaren.syvazo.ui.lists.rotator.action.BannerActions
import com.velvaren.syvazo.ui.lists.shortcuts.ShortcutsActions
import com.velvaren.syvazo.ui.lists.single.product.SingleProductBoxActions
import com.velvaren.syvazo.ui.lists.slider.action.AdsSliderBoxActions
import com.velvaren.syvazo.ui.lists.slider.action.SliderBoxActions
import com.velvaren.syvazo.ui.lists.slider.action.SliderProductActions
import com.velvaren.syvazo.ui.lists.slider.action.TabsSliderBoxActions
import com.velvaren.syvazo.ui.uiModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.ksp.generated.module

/** The home's boxes become their list states through the CMS module; a grid loads its tiles when shown. */
class HomeBoxesFactoryTest {

    /**
     * The destination and image follow from the name; for example, tile("Books") leads to
     * product/Books.
     */
    private fun tile(name: String) = GridBoxItem(GridItemLabel(name), Destination.parse("product/$name"), ImageUrl("https://img/$name.jpg"))

    /**
     * Every action is a no-op except the grid's item click, which appends to gridClicks. The other
     * box types get handlers because BoxActions takes one for each.
     */
    private fun actions(gridClicks: MutableList<GridBoxInfo>): BoxActions {
        val product = SliderProductActions({}, {}, {}, {}, {})
        return BoxActions(
            AdsSliderBoxActions(product, {}, {}, { _, _ -> }), ButtonBoxActions {}, BannerActions({}, { _, _ -> }, { _, _ -> }),
            GridBoxActions({ gridClicks += it }, {}), SingleProductBoxActions({ _, _ -> }, {}), PromoBoxActions {},
            ShortcutsActions({ _, _ -> }, { _, _ -> }, { _, _ -> }, {}), SliderBoxActions(product, {}, { _, _ -> }),
            TabsSliderBoxActions(product, {}, { _, _ -> }, {}, {}, {}), TextBoxActions({ _, _ -> }, {}),
        )
    }

    @Test
    fun `a screen's text and grid boxes are built and the grid loads when shown`() {
        val koin = koinApplication { modules(cmsModule, uiModule, UiComposeModule().module, hadoopModule) }.koin
        // The sort ids 2 and 1 are the reverse of list order. The states are still built in the
        // order of screen.boxes, so states[1] is the grid.
        val grid = GridBox(BoxSortId(2), BoxHeader("Categories"), GridBoxColumnCount.TWO, 1, GridBoxProducts(listOf(tile("Books"), tile("Music"))), BoxContentSource.VELVAREN, null)
        val text = TextBox(BoxSortId(1), BoxHeader("About"), TextBoxContent(ShortText("Short"), null), null)
        val screen = ScreenDefinition("Home", BoxesList(listOf(text, grid)), false)
        // Collects the runtime ids passed to loadBoxByRuntimeId, the only provider call recorded.
        val requested = mutableListOf<RuntimeId>()
        val provider = object : BoxContentProvider {
            override fun loadBoxByRuntimeId(boxRuntimeId: RuntimeId) { requested += boxRuntimeId }
            override fun refreshBox(box: Box) = Unit
        }
        val gridClicks = mutableListOf<GridBoxInfo>()
        // Only the actions, the provider and the HOMEPAGE page type are given. The other
        // parameters stay null.
        val params = BoxParams(actions(gridClicks), provider, null, null, null, null, BoxPageType.HOMEPAGE)
        val factory = koin.get<BoxesFactory>()

        // Built without content, the grid comes out as a skeleton, and calling its onLoad is what
        // sends its runtime id to the provider.
        val states = screen.boxes.map { factory.createBoxEntity(true, it, params) }
        (states[1] as GridSkeletonUiState).onLoad()
        grid.content = GridBoxContent(grid.products)
        (factory.createBoxEntity(true, grid, params) as GridLoadedUiState).items.single().onItemClick()

        // The text box's view type is expected to equal the position of TEXT in componentTypes.
        val contract = koin.get<BoxesAdapterContract>()
        assertEquals(componentTypes.indexOf(VelvarenComponentType.TEXT), contract.getViewType(states[0]))
        // Exactly one load request is expected, for the grid's runtime id; the text box requests
        // nothing.
        assertEquals(listOf(grid.runtimeId), requested)
        // The recorded click carries the tile's name and the destination parsed from its product
        // path.
        assertEquals("Books", gridClicks.single().itemName)
        assertEquals(Destination.parse("product/Books"), gridClicks.single().destination)
    }
}
