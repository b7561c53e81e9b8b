/*
 * Hides the software keyboard whenever a nested scroll is about to move, without taking any of the
 * scroll for itself.
 */
package com.velvaren.syvazo.common.platform

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.platform.SoftwareKeyboardController

class NestedScrollKeyboardConnection(
    private val controller: SoftwareKeyboardController?
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // zawsze chowaj klawiaturę na scrollu
        controller?.hide()
        // The default implementation consumes nothing, so the child still receives the full scroll
        // delta.
        return super.onPreScroll(available, source)
    }
}
