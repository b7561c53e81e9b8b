package com.velvaren.syvazo.main.model

/**
 * Start action for the premium widget see-benefits extra; a single shared instance.
 */
internal data object OpenWidgetPremiumSeeBenefitsAction : MainActivityStartAction()
