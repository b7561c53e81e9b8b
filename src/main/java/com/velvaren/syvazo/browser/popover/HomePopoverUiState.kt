/*
 * Holds the text and two click callbacks of one popover; anchorPosition stays null unless given.
 */
package com.velvaren.syvazo.browser.popover

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.popover.PopoverCloseType

data class HomePopoverUiState(
    val text: Label,
    val buttonTitle: Label,
    val onCloseClick: (PopoverCloseType) -> Unit,
    val onActionButtonClick: () -> Unit,
    val anchorPosition: Int? = null
)
