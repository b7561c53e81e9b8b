package com.velvaren.syvazo.main.model

/**
 * Start action for the premium widget sign-in extra; a single shared instance.
 */
internal data object OpenWidgetPremiumSignInAction : MainActivityStartAction()
