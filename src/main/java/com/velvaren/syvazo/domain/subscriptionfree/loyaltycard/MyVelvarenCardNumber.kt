/*
 * A card number kept as a plain string, with no format check.
 */
package com.velvaren.syvazo.domain.subscriptionfree.loyaltycard

class MyVelvarenCardNumber(val value: String)
