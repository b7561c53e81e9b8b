/*
 * Declares an empty internal object that holds no values or functions.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.payment.defaults

@Suppress("TooManyFunctions")
internal object PaymentCustomValues {
}
