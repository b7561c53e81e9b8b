/*
 * Holds the available-funds tutorial content: a marked-up title and subtitle, one bottom-sheet
 * section and a plain-text call to action.
 */
package com.velvaren.syvazo.domain.availablefunds.tutorial

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetSection

data class AvailableFundsTutorial(
    val title: MarkupString,
    val subtitle: MarkupString,
    val tutorialSection: BottomSheetSection,
    val cta: String
)
