/*
 * Registers the card gateway's Koin definitions, with one shared P24Repository and a fresh
 * instance of every other component on each lookup. Constructor arguments come from the resolving
 * scope, so Network, ErrorAnalytics and ApplicationContextWrapper must be defined in some other
 * loaded module. The startup action is bound as RunOnStartup under its own qualifier.
 */
package com.velvaren.syvazo.p24

import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.entrypoint.RunOnStartup
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.p24.card.GetP24Config
import com.velvaren.syvazo.p24.card.P24CardTokenizationResources
import com.velvaren.syvazo.p24.card.P24TokenizeCardRequest
import com.velvaren.syvazo.p24.charge.P24CardChargeFactory
import com.velvaren.syvazo.p24.charge.P24CardChargeProcessor
import com.velvaren.syvazo.p24.data.P24Environment
import com.velvaren.syvazo.p24.data.P24Repository
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

val p24Module = module {
    defineP24Module()
}

private fun Module.defineP24Module() {
    // Because this is single, the repository and the Network it holds are created once and shared
    // by every GetP24Config produced below.
    single { createP24Repository() }
    // Each new request also gets new P24Environment and P24CardTokenizationResources instances,
    // since both are factory definitions.
    factory { createP24TokenizeCardRequest() }
    factory { createGetP24Config() }
    factory { createP24CardChargeFactory() }
    factory { createP24CardChargeProcessor() }
    factory { createP24CardTokenizationResources() }
    // The qualifier keeps this binding distinct from other RunOnStartup definitions of the same
    // type.
    factory<RunOnStartup>(qualifier = InitializeP24OnStartupAction.qualifier) { createRunOnStartup() }
    factory { createP24Environment() }
}

private fun Scope.createP24Repository() = P24Repository(
    network = get<Network>()
)

private fun Scope.createGetP24Config() = GetP24Config(
    repository = get<P24Repository>()
)

private fun Scope.createP24CardChargeFactory() = P24CardChargeFactory(
    p24Environment = get<P24Environment>()
)

private fun Scope.createP24CardChargeProcessor() = P24CardChargeProcessor(
    errorAnalytics = get<ErrorAnalytics>(),
    factory = get<P24CardChargeFactory>()
)

private fun Scope.createP24CardTokenizationResources() = P24CardTokenizationResources(
    appContextWrapper = get<ApplicationContextWrapper>()
)

private fun Scope.createRunOnStartup() = InitializeP24OnStartupAction()

private fun Scope.createP24TokenizeCardRequest() = P24TokenizeCardRequest(
    errorAnalytics = get<ErrorAnalytics>(),
    p24Environment = get<P24Environment>(),
    resources = get<P24CardTokenizationResources>()
)

/**
 * The environment takes no dependencies, so each charge factory and tokenize request gets its own
 * separate instance.
 */
private fun Scope.createP24Environment() = P24Environment()

/** The card gateway's definitions, as the application's module list names them. */
fun getModule(): Module = p24Module
