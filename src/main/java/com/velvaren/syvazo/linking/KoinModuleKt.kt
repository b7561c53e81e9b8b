/*
 * Declares the Koin module that wires the app-link and deep-link components, including the Branch
 * helpers, into dependency injection. Most entries are factories, so each injection builds a new
 * instance. Two implementations are exposed under their interfaces, one resolver is shared, and a
 * startup action is registered under a qualifier.
 */
package com.velvaren.syvazo.linking

import com.velvaren.syvazo.common.deeplink.DeepLinkHandler
import com.velvaren.syvazo.entrypoint.RunOnStartup
import com.velvaren.syvazo.linking.applink.AppLinkResources
import com.velvaren.syvazo.linking.applink.AppLinkService
import com.velvaren.syvazo.linking.applink.repository.DynamicAppLinkRepository
import com.velvaren.syvazo.linking.applink.repository.DynamicAppLinkRepositoryImpl
import com.velvaren.syvazo.linking.deeplink.CheckWebViewUnauthorizedDomain
import com.velvaren.syvazo.linking.deeplink.DeepLinkDestinationFactory
import com.velvaren.syvazo.linking.deeplink.DeepLinkHandlerImpl
import com.velvaren.syvazo.linking.deeplink.branch.BranchDataParser
import com.velvaren.syvazo.linking.deeplink.branch.BranchForceSession
import com.velvaren.syvazo.linking.deeplink.branch.BranchInstanceIdInitializer
import com.velvaren.syvazo.linking.deeplink.branch.BranchMetadataSetter
import com.velvaren.syvazo.linking.deeplink.branch.BranchReferringParamsAudit
import com.velvaren.syvazo.linking.deeplink.branch.BranchReferringParamsResolver
import com.velvaren.syvazo.linking.deeplink.branch.BranchSessionLogger
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val deepLinkModule: Module = module {

    // factoryOf takes a constructor reference and resolves each constructor parameter from the
    // container, so any parameter type without a definition fails when it is resolved.
    factoryOf(::AppLinkResources)
    factoryOf(::AppLinkService)
    factoryOf(::BranchDataParser)
    factoryOf(::BranchForceSession)
    factoryOf(::BranchInstanceIdInitializer)
    factoryOf(::BranchMetadataSetter)
    factoryOf(::BranchReferringParamsAudit)
    factoryOf(::BranchSessionLogger)
    factoryOf(::CheckWebViewUnauthorizedDomain)
    factoryOf(::DeepLinkDestinationFactory)
    // bind adds DeepLinkHandler as a second type for this definition, so requests for the
    // interface also get a new DeepLinkHandlerImpl.
    factoryOf(::DeepLinkHandlerImpl) {
        bind<DeepLinkHandler>()
    }
    factoryOf(::DynamicAppLinkRepositoryImpl) {
        bind<DynamicAppLinkRepository>()
    }
    // singleOf keeps one instance for the whole container, so any state it holds is shared by
    // every consumer, unlike the factories above.
    singleOf(::BranchReferringParamsResolver)
    // Startup action, registered under its own qualifier so it can be collected with other RunOnStartup entries
    factory<RunOnStartup>(InitializeBranchOnStartupAction.qualifier) {
        // get() resolves the constructor argument by its inferred type from this container.
        InitializeBranchOnStartupAction(get())
    }
}
