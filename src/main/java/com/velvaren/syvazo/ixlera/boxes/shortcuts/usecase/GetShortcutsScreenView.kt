package com.velvaren.syvazo.ixlera.boxes.shortcuts.usecase

import com.velvaren.syvazo.domain.box.BoxShortcutItems
import com.velvaren.syvazo.ixlera.boxes.common.BoxScreenViewer
import com.velvaren.syvazo.ixlera.boxes.common.IxleraErrorHandler
import com.velvaren.syvazo.ixlera.boxes.shortcuts.model.toBoxShortcutItem
import com.velvaren.syvazo.ixlera.boxes.shortcuts.parser.ParseShortcutsScreenViewBox
import io.reactivex.Single

/**
 * Loads the shortcuts of a box whose content is an Ixlera screen view: the first entry of the
 * view's collection. A view without one fails as items not found.
 */
class GetShortcutsScreenView(private val parseShortcutsScreenViewBox: ParseShortcutsScreenViewBox) {

    private val screenViewer = BoxScreenViewer(IxleraErrorHandler(), ::parse)

    fun execute(campaignId: String?): Single<BoxShortcutItems> = screenViewer.fetchScreenView(campaignId)

    private fun parse(data: Map<*, *>): BoxShortcutItems? =
        parseShortcutsScreenViewBox.parse(data)?.collection?.firstOrNull()
            ?.let { shortcuts -> BoxShortcutItems(shortcuts.content.map { it.toBoxShortcutItem() }) }
}
