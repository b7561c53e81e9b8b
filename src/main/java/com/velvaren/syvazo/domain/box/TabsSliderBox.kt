/*
 * Models a box holding several slider tabs, tracking which tab is selected and the load state of
 * its content, plus optional visual styling.
 */
package com.velvaren.syvazo.domain.box

import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.destination.Destination

class TabsSliderBox(
    val header: BoxHeader,
    val destination: Destination?,
    val id: BoxId,
    override val sortId: BoxSortId,
    val tabs: List<SliderTab>,
    val image: TabsSliderBoxImage? = null,
    val text: String? = null,
    val backgroundColor: ColorEntity? = null,
) : Box() {

    // Throws NoSuchElementException when there are no tabs
    var selectedTab: SliderTab = tabs.minBy { it.sortId }

    /**
     * Every new box starts in the ShouldLoad state, whichever tab is selected.
     */
    var content: SliderTabContent = SliderTabContent.ShouldLoad

    val hasVisualStyle: Boolean
        get() = image != null || text != null || backgroundColor != null
}
