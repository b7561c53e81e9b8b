/*
 * Successful outcome of an SDKResult, carrying the tokenized card.
 */
package com.velvaren.syvazo.payu.model

class SDKSuccess(val card: TokenizedCard) : SDKResult()
