package com.velvaren.syvazo.main.model

/**
 * Start action for the shopping list shortcut extra; a single shared instance.
 */
internal data object OpenShortcutShoppingListAction : MainActivityStartAction()
