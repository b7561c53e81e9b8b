package com.velvaren.syvazo.ui.compose.sheet.navigation

import com.velvaren.syvazo.common.view.navigation.FragmentResult

/**
 * What a step of the navigation sheet asks the sheet to do: close, or close or hide handing back a
 * result.
 */
sealed interface NavBottomSheetEvent {
    data object Close : NavBottomSheetEvent
    data class CloseWithResult(val result: FragmentResult) : NavBottomSheetEvent
    data class HideWithResult(val result: FragmentResult) : NavBottomSheetEvent
}
