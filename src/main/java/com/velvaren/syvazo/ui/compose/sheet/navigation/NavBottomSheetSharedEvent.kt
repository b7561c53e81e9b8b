/*
 * Defines the one event the sheet's steps share: a header close click.
 */
package com.velvaren.syvazo.ui.compose.sheet.navigation

sealed interface NavBottomSheetSharedEvent {
    data object HeaderCloseClicked : NavBottomSheetSharedEvent
}
