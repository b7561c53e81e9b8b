/*
 * Runs UpdateRotatorBoxBanners on a page with three Ixlera rotators and one shop rotator, with one
 * banner stream for each Ixlera rotator.
 */
package com.velvaren.syvazo.ixlera.boxes

import com.velvaren.syvazo.domain.box.Banner
import com.velvaren.syvazo.domain.box.BoxContentSource
import com.velvaren.syvazo.domain.box.BoxSortId
import com.velvaren.syvazo.domain.box.BoxesList
import com.velvaren.syvazo.domain.box.RotatorBox
import com.velvaren.syvazo.domain.box.RotatorBoxBanners
import com.velvaren.syvazo.ixlera.boxes.rotator.usecase.internal.UpdateRotatorBoxBanners
import org.junit.Assert.assertEquals
import org.junit.Test

/** The banners of a page's Ixlera rotators: streams go to the Ixlera rotators in page order. */
class RotatorBannersTest {

    /**
     * A banner with only a title and a source set.
     */
    private fun banner(title: String, source: BoxContentSource) =
        Banner(null, null, null, null, title, source, null)

    /**
     * A rotator whose banners all share its source.
     */
    private fun rotator(sortId: Int, source: BoxContentSource, vararg titles: String) =
        RotatorBox(BoxSortId(sortId), RotatorBoxBanners(titles.map { banner(it, source) }), source, null)

    @Test
    fun `each Ixlera rotator takes the stream of its place, the shop's rotators stay, one without a stream leaves the page`() {
        val shop = rotator(1, BoxContentSource.VELVAREN, "sale")
        val page = BoxesList(
            listOf(
                rotator(0, BoxContentSource.IXLERA),
                shop,
                rotator(2, BoxContentSource.IXLERA),
                rotator(3, BoxContentSource.IXLERA),
            ),
        )
        // The streams pair up with the Ixlera rotators in page order: sortId 0 gets [a], 2 gets
        // nothing, 3 gets [c1, c2].
        val streams = listOf(
            listOf(banner("a", BoxContentSource.IXLERA)),
            emptyList(),
            listOf(banner("c1", BoxContentSource.IXLERA), banner("c2", BoxContentSource.IXLERA)),
        )

        val updated = UpdateRotatorBoxBanners()(page, streams).boxes

        // Rotator 2 got an empty stream and is dropped, so sortIds 0, 1 and 3 remain.
        assertEquals(listOf(0, 1, 3), updated.map { it.sortId.sortId })
        // The shop rotator comes back unchanged, in its place between the Ixlera ones.
        assertEquals(shop, updated[1])
        assertEquals(
            listOf(listOf("a"), listOf("sale"), listOf("c1", "c2")),
            updated.map { box -> (box as RotatorBox).boxRotatorBanners.banners.map { it.title } },
        )
    }
}
