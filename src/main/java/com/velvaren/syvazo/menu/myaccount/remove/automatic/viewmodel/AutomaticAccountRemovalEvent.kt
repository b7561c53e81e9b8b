/*
 * One-shot navigation events that the view model sends. NavigateToContactSupport carries the
 * support category string, which is read from resources at click time.
 */
package com.velvaren.syvazo.menu.myaccount.remove.automatic.viewmodel

import com.velvaren.syvazo.common.viewmodel.MviEvent

sealed interface AutomaticAccountRemovalEvent : MviEvent {
    data object NavigateToStart : AutomaticAccountRemovalEvent
    data object NavigateToForm : AutomaticAccountRemovalEvent
    data class NavigateToContactSupport(val category: String) : AutomaticAccountRemovalEvent
}
