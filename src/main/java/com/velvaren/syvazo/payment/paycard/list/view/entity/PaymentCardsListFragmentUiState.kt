/*
 * Sealed parent for the list area's states, so when branches over its subclasses can be
 * exhaustive.
 */
package com.velvaren.syvazo.payment.paycard.list.view.entity

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
sealed class PaymentCardsListFragmentUiState
