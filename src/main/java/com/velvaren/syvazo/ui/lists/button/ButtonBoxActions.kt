package com.velvaren.syvazo.ui.lists.button

import com.velvaren.syvazo.domain.destination.Destination

/** What a button box does when clicked: opens the box's destination. */
data class ButtonBoxActions(
    val openBoxDestination: (Destination) -> Unit,
)
