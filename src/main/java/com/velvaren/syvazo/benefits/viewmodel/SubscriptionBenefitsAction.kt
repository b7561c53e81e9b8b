/*
 * Actions the benefits view model handles through dispatch: initial load and retry.
 */
package com.velvaren.syvazo.benefits.viewmodel

sealed interface SubscriptionBenefitsAction {

  object LoadPremiumBenefits : SubscriptionBenefitsAction

  data object RetryClick : SubscriptionBenefitsAction
}
