/*
 * Wraps a pop-up with viewing state; the defaults mean it has no opened time and its widget is not
 * closed.
 */
package com.velvaren.syvazo.domain.infopopup

import com.velvaren.syvazo.domain.datetime.LocalDateTime

data class InfoPopUpState(
    val infoPopUp: InfoPopUp,
    val openedTime: LocalDateTime? = null,
    val isWidgetClosed: Boolean = false
)
