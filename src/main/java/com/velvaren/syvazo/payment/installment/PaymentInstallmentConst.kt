/*
 * Declares an empty named object in the installment payment package.
 */
package com.velvaren.syvazo.payment.installment

object PaymentInstallmentConst
