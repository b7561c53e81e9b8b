package com.velvaren.syvazo.ixlera.boxes.shortcuts.usecase

import com.velvaren.syvazo.domain.box.BoxShortcutItems
import com.velvaren.syvazo.ixlera.boxes.common.BoxRecommendations
import com.velvaren.syvazo.ixlera.boxes.common.IxleraErrorHandler
import com.velvaren.syvazo.ixlera.boxes.shortcuts.model.toBoxShortcutItem
import com.velvaren.syvazo.ixlera.boxes.shortcuts.parser.ParseShortcutsRecommendationBox
import com.ixlera.sdk.content.model.recommendation.RecommendationResponse
import io.reactivex.Single

/**
 * Loads the shortcuts that an Ixlera recommendation campaign gives: one per recommended item, read
 * from its attributes; items whose attributes are not a shortcut are left out.
 */
class GetShortcutRecommendations(private val parseShortcutsRecommendationBox: ParseShortcutsRecommendationBox) {

    private val recommendations = BoxRecommendations(::toShortcuts, IxleraErrorHandler())

    fun execute(campaignId: String?): Single<BoxShortcutItems> = recommendations.fetchRecommendations(campaignId)

    private fun toShortcuts(response: RecommendationResponse) = BoxShortcutItems(
        response.recommendations.orEmpty()
            .mapNotNull { it.attributes?.let(parseShortcutsRecommendationBox::parse) }
            .map { it.toBoxShortcutItem() }
    )
}
