package com.velvaren.syvazo.main.model

/**
 * Start action for the premium widget sign-up extra; a single shared instance.
 */
internal data object OpenWidgetPremiumSignUpAction : MainActivityStartAction()
