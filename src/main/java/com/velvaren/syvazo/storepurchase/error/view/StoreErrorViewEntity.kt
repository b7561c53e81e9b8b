/*
 * Holds what the error screen renders: title, subtitle, toolbar controller and two optional
 * actions. Whether each action is present is exposed as a flag.
 */
package com.velvaren.syvazo.storepurchase.error.view

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.navigation.panel.view.PanelController

internal data class StoreErrorViewEntity(
    val title: Label,
    val subtitle: Label,
    val toolbarPanelController: PanelController,
    val actionButtonViewEntity: StoreErrorActionButtonViewEntity? = null,
    val closeStoreModeButtonAction: (() -> Unit)? = null
) {
    /**
     * Both flags are computed once at construction; copy() builds a new instance, so they follow
     * the new values.
     */
    val hasActionButton: Boolean = actionButtonViewEntity != null
    val hasCloseAction: Boolean = closeStoreModeButtonAction != null
}
