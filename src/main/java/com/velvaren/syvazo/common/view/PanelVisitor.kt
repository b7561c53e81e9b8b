package com.velvaren.syvazo.common.view

import com.velvaren.syvazo.common.view.navigation.panel.view.Panel

/**
 * Visitor for panels.
 */
interface PanelVisitor {
    /**
     * The default is a no-op, so implementers override only the panels they handle.
     */
    fun visitPanel(panel: Panel) {
        // by default do nothing
    }
}
