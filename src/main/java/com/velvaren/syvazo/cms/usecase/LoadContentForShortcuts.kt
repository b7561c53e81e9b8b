/*
 * Fills a shortcuts box and publishes it to the view entity source. VELVAREN boxes use their
 * configured items as they are. IXLERA boxes fetch items from the use case chosen by the box
 * supplier, then merge them into the configured shortcuts before publishing. A failed fetch
 * removes the box from the source.
 */
package com.velvaren.syvazo.cms.usecase

import com.velvaren.syvazo.cms.viewmodel.ViewEntitiesSource
import com.velvaren.syvazo.common.viewmodel.AutoDisposer
import com.velvaren.syvazo.domain.box.BoxContentSource
import com.velvaren.syvazo.domain.box.BoxShortcutItems
import com.velvaren.syvazo.domain.box.ShortcutsBox
import com.velvaren.syvazo.domain.box.ShortcutsBoxContent
import com.velvaren.syvazo.domain.box.IxleraBoxContentSupplier
import com.velvaren.syvazo.ixlera.boxes.shortcuts.usecase.GetShortcutRecommendations
import com.velvaren.syvazo.ixlera.boxes.shortcuts.usecase.GetShortcutsScreenView
import com.uber.autodispose.AutoDispose
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class LoadContentForShortcuts(
    private val getShortcutRecommendations: GetShortcutRecommendations,
    private val getShortcutsScreenView: GetShortcutsScreenView
) {

    private fun loadIxleraShortcuts(
        box: ShortcutsBox,
        source: ViewEntitiesSource,
        disposer: AutoDisposer
    ) {
        // Any other supplier gets an empty list, which still goes through the merge below instead
        // of skipping it.
        val result = when (box.supplier) {
            IxleraBoxContentSupplier.RECOMMENDATION -> getShortcutRecommendations.execute(box.boxId)
            IxleraBoxContentSupplier.SCREEN_VIEW -> getShortcutsScreenView.execute(box.boxId)
            else -> Single.just(BoxShortcutItems(emptyList()))
        }

        // Results are handled on the main thread, and the subscription ends with the disposer's
        // scope.
        result
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(disposer))
            .subscribe(
                { items ->
                    mergeIxleraItems(box, items, source)
                },
                {
                    source.removeEntity(box)
                }
            )
    }

    fun loadContent(
        box: ShortcutsBox,
        source: ViewEntitiesSource,
        disposer: AutoDisposer
    ) = when (box.source) {
        BoxContentSource.IXLERA -> loadIxleraShortcuts(box, source, disposer)
        BoxContentSource.VELVAREN -> applyItems(box, box.items, source)
    }

    private fun applyItems(box: ShortcutsBox, items: BoxShortcutItems, source: ViewEntitiesSource) {
        box.content = ShortcutsBoxContent(items)
        source.putEntity(box)
    }

    /**
     * Output order follows box.items. A configured shortcut is dropped when mergeWith returns
     * null, and mergeWith decides how many Ixlera items each shortcut consumes, so later shortcuts
     * see only what earlier ones left.
     */
    private fun mergeIxleraItems(
        box: ShortcutsBox,
        ixleraItems: BoxShortcutItems,
        source: ViewEntitiesSource
    ) {
        // Each configured shortcut draws from one shared iterator over the Ixlera items
        val mergedItems = ixleraItems.iterator().let { iterator ->
            box.items.mapNotNull { it.mergeWith(iterator) }
        }
        applyItems(box, BoxShortcutItems(mergedItems), source)
    }
}
