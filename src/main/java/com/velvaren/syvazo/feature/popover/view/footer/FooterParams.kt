/*
 * Groups the inputs of PopoverFooterButtons so that previews can supply them.
 */
package com.velvaren.syvazo.feature.popover.view.footer

data class FooterParams(
    val shouldShowPrevious: Boolean,
    val isLast: Boolean,
    val counterText: String?,
    val finishButtonText: String,
)
