/*
 * Pairs a masked card number with its token, as toTokenizedCard copies them from
 * CardPaymentMethod.
 */
package com.velvaren.syvazo.payu.model

data class TokenizedCard(val maskedNumber: String, val token: String)
