/*
 * Keeps a public CanShowPopover value and adds no behaviour of its own.
 */
package com.velvaren.syvazo.browser.popover

class HomePopoverDisplayability(val canShowPopover: CanShowPopover) {
}
