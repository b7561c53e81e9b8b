/*
 * Failure outcome of an SDKResult, carrying the TokenizeError reason.
 */
package com.velvaren.syvazo.payu.model

class SDKError(val error: TokenizeError) : SDKResult()
