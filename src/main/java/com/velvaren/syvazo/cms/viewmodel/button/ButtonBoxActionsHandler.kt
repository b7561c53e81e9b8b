/*
 * Turns a box click into an OpenBoxDestination event for the callback given at construction;
 * createActions exposes this through ButtonBoxActions.
 */
package com.velvaren.syvazo.cms.viewmodel.button

import com.velvaren.syvazo.common.navigation.event.OpenBoxDestination
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.ui.lists.button.ButtonBoxActions

internal class ButtonBoxActionsHandler(private val onEvent: (OpenBoxDestination) -> Unit) {

    private fun onBoxClick(destination: Destination) {
        onEvent(OpenBoxDestination(destination))
    }

    fun createActions(): ButtonBoxActions {
        return ButtonBoxActions(
            openBoxDestination = ::onBoxClick
        )
    }
}
