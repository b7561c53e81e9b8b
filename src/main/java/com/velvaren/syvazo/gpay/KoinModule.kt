package com.velvaren.syvazo.gpay

import com.velvaren.syvazo.gpay.model.GPayTokenResolver
import org.koin.core.module.Module
import org.koin.dsl.module

/** Google Pay: the ready-to-pay check that the payment method list asks, one for the app. */
fun getGPayModule(): Module = module {
    single { CheckGPayIsReadyToPayUseCase() }
    factory { GPayTokenResolver() }
}
