/*
 * Maps acceptance args to the sheet's UI state.
 */
package com.velvaren.syvazo.feature.gdpr.acceptance.view

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.markup.toMarkupLabel
import org.koin.core.annotation.Factory

@Factory
internal class GdprAcceptanceUiStateFactory {

    /**
     * The title and the two button titles come from the bottom-sheet data as plain labels, while
     * privacyInfo is turned into a markup label.
     */
    fun createState(arguments: GdprAcceptanceArgs): GdprAcceptanceUiState =
        with(arguments) {
            GdprAcceptanceUiState(
                title = bottomSheetData.title.toLabel(),
                privacyInfo = privacyInfo.toMarkupLabel(),
                primaryButtonTitle = bottomSheetData.primaryButtonTitle.toLabel(),
                secondaryButtonTitle = bottomSheetData.secondaryButtonTitle.toLabel(),
            )
        }
}
