package com.velvaren.syvazo.storeonboarding

import com.velvaren.syvazo.storeonboarding.analytics.AnalyticEventSender
import com.velvaren.syvazo.storeonboarding.geopermission.viewmodel.GeoPermissionRequestViewModel
import com.velvaren.syvazo.storeonboarding.phonenumberverification.autofilled.viewmodel.PhoneNumberAutoFilledViewModel
import com.velvaren.syvazo.storeonboarding.phonenumberverification.form.viewmodel.PhoneNumberFormViewModel
import com.velvaren.syvazo.storeonboarding.phonenumberverification.model.PhoneNumberRepository
import com.velvaren.syvazo.storeonboarding.phonenumberverification.smscode.model.CountDownUseCase
import com.velvaren.syvazo.storeonboarding.phonenumberverification.smscode.model.RetrieveSmsCode
import com.velvaren.syvazo.storeonboarding.phonenumberverification.smscode.viewmodel.SmsCodeViewModel
import com.velvaren.syvazo.storeonboarding.start.viewmodel.StartStoreModeViewModel
import com.velvaren.syvazo.storeonboardingcommon.step.SummaryStepsNavigator
import com.velvaren.syvazo.storeonboardingcommon.step.model.SummaryStepsChanger

import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/**
 * The store onboarding module as far as its classes are in the build: the definitions of the held
 * src/pending/com/velvaren/syvazo/storeonboarding/KoinModuleKt.kt (which waits with the summary and
 * tutorial view models, SummaryRepository, SummaryStepConfigsCreator, SummaryViewEntityFactory and
 * PhoneNumberAutoFilledResource it names) whose classes compile. That file replaces this one once
 * its classes compile.
 */
val storeOnboardingModule = module {
    // Loading this module also loads every definition in flavorModule.
    includes(flavorStoreOnboardingModule)
    viewModelOf(::GeoPermissionRequestViewModel)
    viewModelOf(::PhoneNumberAutoFilledViewModel)
    viewModelOf(::PhoneNumberFormViewModel)
    viewModelOf(::SmsCodeViewModel)
    viewModelOf(::StartStoreModeViewModel)
    // Single instance, so every view model and navigator that asks for it shares one step state; a
    // factory would give each its own copy.
    singleOf(::SummaryStepsChanger)
    factoryOf(::RetrieveSmsCode)
    factoryOf(::PhoneNumberRepository)
    factoryOf(::CountDownUseCase)
    factoryOf(::ModuleNavigator)
    factoryOf(::AnalyticEventSender)
    // Lets code that asks for SummaryStepsNavigator get a new ModuleNavigator on each request.
    factoryOf(::ModuleNavigator) { bind<SummaryStepsNavigator>() }
}

