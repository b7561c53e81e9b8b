/*
 * Stateless singleton start action returned for the widget premium subscription extra; the start
 * action resolver answers it by opening the account screen.
 */
package com.velvaren.syvazo.main.model

internal data object OpenWidgetPremiumAccountAction : MainActivityStartAction()
