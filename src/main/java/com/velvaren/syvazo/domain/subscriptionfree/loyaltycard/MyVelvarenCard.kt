/*
 * A card that holds only its card number.
 */
package com.velvaren.syvazo.domain.subscriptionfree.loyaltycard

class MyVelvarenCard(val cardNumber: MyVelvarenCardNumber)
