/*
 * Declares a Koin module whose component scan registers this package's annotated classes.
 */
package com.velvaren.syvazo.payment.installment

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan
class PaymentInstallmentModule
