package com.velvaren.syvazo.main.model

/**
 * Start action for the search shortcut extra; a single shared instance.
 */
internal data object OpenShortcutSearchAction : MainActivityStartAction()
