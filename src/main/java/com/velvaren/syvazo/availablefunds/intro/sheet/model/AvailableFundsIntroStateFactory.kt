package com.velvaren.syvazo.availablefunds.intro.sheet.model

import com.velvaren.syvazo.availablefunds.intro.sheet.view.AvailableFundsIntroResources
import com.velvaren.syvazo.availablefunds.intro.sheet.view.AvailableFundsIntroState
import com.velvaren.syvazo.availablefunds.intro.sheet.view.DismissDialog
import com.velvaren.syvazo.availablefunds.intro.sheet.view.OpenNextPage

/**
 * The intro at a page: the left button closes it on every page; the right one goes to the next page,
 * and on the last page closes the intro under its own name.
 */
class AvailableFundsIntroStateFactory(private val resources: AvailableFundsIntroResources) {

    fun withCurrentStep(state: AvailableFundsIntroState, position: Int): AvailableFundsIntroState {
        val isLast = position >= state.pagerList.lastIndex
        return state.copy(
            currentStep = position,
            leftButtonName = resources.secondTitle,
            leftButtonAction = DismissDialog,
            rightButtonName = if (isLast) resources.tenthTitle else resources.fifthTitle,
            rightButtonAction = if (isLast) DismissDialog else OpenNextPage(position),
        )
    }
}
