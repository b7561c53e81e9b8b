/*
 * Koin module wiring the VelraTor classes; singletons are built lazily on first lookup, and each
 * LogSaleToVelraTor gets a fresh summary creator but the shared sale logger.
 */
package com.velvaren.syvazo.velrator

import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsVelratorPartnerAccepted
import com.velvaren.syvazo.userstate.UserStateHolder
import org.koin.dsl.module

val velraTorModule = module(createdAtStart = false) {
    single { VelraTorWrapper(get<ApplicationContextWrapper>(), get<IsVelratorPartnerAccepted>(), get<UserStateHolder>()) }
    single { VelraTorSaleLogger(get<ApplicationContextWrapper>()) }
    factory<VelraTorSummaryCreator> { VelraTorSummaryCreator(get<UserStateHolder>()) }
    factory {
        LogSaleToVelraTor(get<VelraTorSaleLogger>(), get<VelraTorSummaryCreator>(), get<UserStateHolder>())
    }
}
