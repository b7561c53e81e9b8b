/*
 * Declares an internal object that has no members, only a suppression annotation.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.payment.defaults

@Suppress("TooManyFunctions")
internal object PaymentCustomParameters {
}
