/*
 * Defines the one-off events the landing page can emit: going back, opening a category's list
 * together with its entry source, or showing a text message.
 */
package com.velvaren.syvazo.voting.bestsellers.landingpage

import com.velvaren.syvazo.domain.bestsellers.BestsellersCategory
import com.velvaren.syvazo.domain.bestsellers.analytics.BestsellersEnterSource

internal sealed interface LandingPageEvent {
    object NavigateBack : LandingPageEvent

    data class OpenCategoryList(
        val source: BestsellersEnterSource,
        val category: BestsellersCategory
    ) : LandingPageEvent

    data class ShowMessage(val message: String) : LandingPageEvent
}
