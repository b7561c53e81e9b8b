package com.velvaren.syvazo.ui.lists.button

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.box.ButtonBoxAlpha
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/** Builds the state of a button box: its label, and a click that opens the box's destination. */
class ButtonBoxStateFactory {

    fun createState(box: ButtonBoxAlpha, actions: ButtonBoxActions): RecyclableViewEntity =
        ButtonBoxViewEntity(Label.fromMarkup(box.markup.value)) { actions.openBoxDestination(box.destination) }
}
