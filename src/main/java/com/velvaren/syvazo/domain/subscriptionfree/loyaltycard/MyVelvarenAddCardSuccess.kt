/*
 * Add-card success result, which carries no data.
 */
package com.velvaren.syvazo.domain.subscriptionfree.loyaltycard

class MyVelvarenAddCardSuccess : MyVelvarenAddCardResult()
