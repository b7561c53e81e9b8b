/*
 * Sealed root of the add-card outcomes, so a when over them can be exhaustive.
 */
package com.velvaren.syvazo.domain.subscriptionfree.loyaltycard

sealed class MyVelvarenAddCardResult
