/*
 * Koin module that wires survey dependencies; each entry is a factory, so every lookup builds a
 * new instance.
 */
package com.velvaren.syvazo.survey

import com.velvaren.syvazo.entrypoint.RunOnStartup
import com.velvaren.syvazo.survey.medallia.InitializeMedalliaSdk
import com.velvaren.syvazo.survey.medallia.MedalliaResources
import com.velvaren.syvazo.survey.notifier.SurveyNotifier
import com.velvaren.syvazo.survey.usecase.InitializeSurveysEngine
import com.velvaren.syvazo.survey.usecase.ManageSurveysEngine
import org.koin.dsl.module

val surveysModule = module {
    factory { InitializeMedalliaSdk(get()) }
    factory { InitializeSurveysEngine(get()) }

    factory { MedalliaResources(get()) }
    factory { ManageSurveysEngine(get()) }
    factory { SurveyNotifier() }
    // The named binding keeps this apart from other RunOnStartup entries; the SurveysController it
    // receives is not declared in this module.
    factory<RunOnStartup>(InitializeSurveysOnStartupAction.qualifier) {
        InitializeSurveysOnStartupAction(get<SurveysController>())
    }
}
