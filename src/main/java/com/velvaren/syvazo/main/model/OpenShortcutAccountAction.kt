/*
 * Stateless singleton start action that the intent consumer returns when the launch intent carries
 * the account shortcut extra.
 */
package com.velvaren.syvazo.main.model

internal data object OpenShortcutAccountAction : MainActivityStartAction()
