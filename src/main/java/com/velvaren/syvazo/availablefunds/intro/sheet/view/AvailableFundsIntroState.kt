/*
 * Screen state for the intro sheet: the pages, the two buttons' labels and the events they send,
 * and the step being shown.
 */
package com.velvaren.syvazo.availablefunds.intro.sheet.view

import com.velvaren.syvazo.availablefunds.intro.sheet.model.AvailableFundsIntroScreenSettings
import com.velvaren.syvazo.common.model.Label

data class AvailableFundsIntroState(
    val pagerList : List<AvailableFundsIntroScreenSettings>,
    val leftButtonName : Label,
    val rightButtonName : Label,
    val leftButtonAction : AvailableFundsIntroSheetViewEvent,
    val rightButtonAction : AvailableFundsIntroSheetViewEvent,
    val currentStep : Int = 1,
){
    companion object{
        /**
         * Empty pages and labels; the left button dismisses and the right one sends
         * OpenNextPage(1).
         */
        fun createDefault() = AvailableFundsIntroState(
            pagerList = emptyList(),
            leftButtonName = Label.empty(),
            rightButtonName = Label.empty(),
            leftButtonAction = DismissDialog,
            rightButtonAction = OpenNextPage(1)
        )
    }
}
