/*
 * Builds the Koin dependency graph for store onboarding by pulling in the flavor-specific
 * definitions, registering each screen's view model, and wiring the repositories, use cases and
 * helpers those view models take. For every `...Of` registration, Koin fills each constructor
 * parameter by resolving it from the graph, so each parameter type must be declared here or in
 * another loaded module.
 */
package com.velvaren.syvazo.storeonboarding

import com.velvaren.syvazo.storeonboarding.analytics.AnalyticEventSender
import com.velvaren.syvazo.storeonboarding.geopermission.viewmodel.GeoPermissionRequestViewModel
import com.velvaren.syvazo.storeonboarding.phonenumberverification.autofilled.view.PhoneNumberAutoFilledResource
import com.velvaren.syvazo.storeonboarding.phonenumberverification.autofilled.viewmodel.PhoneNumberAutoFilledViewModel
import com.velvaren.syvazo.storeonboarding.phonenumberverification.form.viewmodel.PhoneNumberFormViewModel
import com.velvaren.syvazo.storeonboarding.phonenumberverification.model.PhoneNumberRepository
import com.velvaren.syvazo.storeonboarding.phonenumberverification.smscode.model.CountDownUseCase
import com.velvaren.syvazo.storeonboarding.phonenumberverification.smscode.model.RetrieveSmsCode
import com.velvaren.syvazo.storeonboarding.phonenumberverification.smscode.viewmodel.SmsCodeViewModel
import com.velvaren.syvazo.storeonboarding.start.viewmodel.StartStoreModeViewModel
import com.velvaren.syvazo.storeonboarding.summary.model.SummaryRepository
import com.velvaren.syvazo.storeonboarding.summary.viewmodel.SummaryStepConfigsCreator
import com.velvaren.syvazo.storeonboarding.summary.viewmodel.SummaryViewEntityFactory
import com.velvaren.syvazo.storeonboarding.summary.viewmodel.SummaryViewModel
import com.velvaren.syvazo.storeonboarding.tutorial.viewmodel.TutorialViewModel
import com.velvaren.syvazo.storeonboardingcommon.step.SummaryStepsNavigator
import com.velvaren.syvazo.storeonboardingcommon.step.model.SummaryStepsChanger

import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

val storeOnboardingModule = module {
    // Definitions from the included module load together with this one, so anything they declare
    // can satisfy the constructor parameters below.
    includes(flavorStoreOnboardingModule)
    // View models follow the Android ViewModel lifecycle, so a screen keeps one instance across
    // configuration changes.
    viewModelOf(::SummaryViewModel)
    viewModelOf(::GeoPermissionRequestViewModel)
    viewModelOf(::PhoneNumberAutoFilledViewModel)
    viewModelOf(::PhoneNumberFormViewModel)
    viewModelOf(::SmsCodeViewModel)
    viewModelOf(::StartStoreModeViewModel)
    viewModelOf(::TutorialViewModel)
    // Registered as a singleton, so every consumer that injects the changer shares one instance.
    singleOf(::SummaryStepsChanger)
    // Factories create a fresh instance on each injection, so consumers never share these objects.
    factoryOf(::RetrieveSmsCode)
    factoryOf(::PhoneNumberRepository)
    factoryOf(::SummaryRepository)
    factoryOf(::CountDownUseCase)
    factoryOf(::ModuleNavigator)
    factoryOf(::SummaryStepConfigsCreator)
    factoryOf(::AnalyticEventSender)
    factoryOf(::PhoneNumberAutoFilledResource)
    // The bind makes ModuleNavigator resolvable wherever a SummaryStepsNavigator is requested.
    factoryOf(::ModuleNavigator) { bind<SummaryStepsNavigator>() }
    // Callers must pass the SummaryViewModel as a parameter (parametersOf); only the second
    // constructor argument comes from the graph.
    factory { (summaryViewModel: SummaryViewModel) ->
        SummaryViewEntityFactory(summaryViewModel, get())
    }
}
