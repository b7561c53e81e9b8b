package com.velvaren.syvazo.ui.lists.expandable.text

import com.velvaren.syvazo.domain.box.BoxHeader
import com.velvaren.syvazo.domain.destination.Destination

/**
 * The clicks of an expandable text box: the box itself (its header and whether it is expanded
 * now) and its "more" link, which opens a destination.
 */
data class TextBoxActions(
    val onBoxClick: (BoxHeader, Boolean) -> Unit,
    val onMoreClick: (Destination) -> Unit,
)
