/*
 * Class that Koin supplies as a fresh instance on each injection; it takes no dependencies.
 */
package com.velvaren.syvazo.payment.installment.viewmodel

import org.koin.core.annotation.Factory

@Factory
class InstallmentLoanTermFactory
