/*
 * Resolves the update and get use cases separately from one Koin application built from the CMS
 * module alone, so the read sees the write only if both share one holder. The key pairs a box id
 * with a tab id. The written tab reads back Error, while a tab never written in the same box reads
 * ShouldLoad.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.usecase.slider.tab.GetSliderTabContent
import com.velvaren.syvazo.cms.usecase.slider.tab.UpdateSliderTabContent
import com.velvaren.syvazo.domain.box.BoxId
import com.velvaren.syvazo.domain.box.SliderTabContent
import com.velvaren.syvazo.domain.box.SliderTabContentKey
import com.velvaren.syvazo.domain.box.TabId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.dsl.koinApplication

/** The CMS module's tab content use cases: a saved tab state is read back through the shared holder. */
class SliderTabContentThroughKoinTest {

    @Test
    fun updatedTabContentIsReadBackAndOtherTabsStillLoad() {
        val koin = koinApplication { modules(cmsModule) }.koin
        val key = SliderTabContentKey(BoxId("box"), TabId("tab"))

        assertEquals(SliderTabContent.Error, koin.get<UpdateSliderTabContent>().updateContent(key, SliderTabContent.Error).blockingGet())
        assertEquals(SliderTabContent.Error, koin.get<GetSliderTabContent>().getContent(key).blockingGet())
        assertEquals(SliderTabContent.ShouldLoad, koin.get<GetSliderTabContent>().getContent(SliderTabContentKey(BoxId("box"), TabId("other"))).blockingGet())
    }
}
