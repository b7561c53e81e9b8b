package com.velvaren.syvazo.main.model

/**
 * Start action for the cart browser shortcut extra; a single shared instance.
 */
internal data object OpenShortcutCartBrowserAction : MainActivityStartAction()
