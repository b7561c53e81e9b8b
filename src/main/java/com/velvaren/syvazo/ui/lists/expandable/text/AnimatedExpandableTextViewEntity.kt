package com.velvaren.syvazo.ui.lists.expandable.text

import com.velvaren.syvazo.common.model.Label

/**
 * A titled text that shows [shortText] and expands to [longText]; [onLinkClicked] is set when the
 * text leads somewhere.
 */
data class AnimatedExpandableTextViewEntity(
    val title: Label,
    val shortText: Label?,
    val longText: Label?,
    val onLinkClicked: (() -> Unit)?
)
