package com.velvaren.syvazo.ui.lists.expandable.text

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.box.TextBox
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/**
 * Builds the state of an expandable text box: its short and long texts, a "more" link when the
 * box leads somewhere, and a click on the box reported with whether it is expanded now.
 */
class TextStateFactory {

    fun createState(box: TextBox, actions: TextBoxActions): RecyclableViewEntity = ExpandableTextViewEntity(
        header = box.header,
        collapsedText = box.content.textShort?.let { Label.fromText(it.value) },
        expandedText = box.content.textLong?.let { Label.fromText(it.value) },
        onMoreButtonClickListener = box.destinationUrl?.let { destination -> { actions.onMoreClick(destination) } },
        onClickAction = { _, expanded -> actions.onBoxClick(box.header, expanded == true) },
    )
}
