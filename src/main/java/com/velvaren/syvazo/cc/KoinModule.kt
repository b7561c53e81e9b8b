/*
 * Registers the click-and-collect objects with Koin: view models, resources, factories and
 * navigators as factories that build a new instance on each lookup, and the navigator,
 * repositories and marker renderer as singles shared by later lookups. Builders that need screen
 * arguments read them from position 0 of the parameters given at lookup. The reservation form view
 * model forwards its own arguments when it resolves its factory, so the form factory is built with
 * the same arguments. Every other dependency comes from the container by type, so those types must
 * be declared in modules loaded alongside this one.
 */
package com.velvaren.syvazo.cc

import com.velvaren.syvazo.cc.info.model.CCInfoRepository
import com.velvaren.syvazo.cc.info.viewmodel.CCInfoResources
import com.velvaren.syvazo.cc.info.viewmodel.CCInfoViewEntityFactory
import com.velvaren.syvazo.cc.info.viewmodel.CCInfoViewModel
import com.velvaren.syvazo.cc.model.CCRepository
import com.velvaren.syvazo.cc.view.CCThankYouPageArgs
import com.velvaren.syvazo.cc.view.ProductInStoreMarkerRenderer
import com.velvaren.syvazo.cc.viewmodel.CCFormArgs
import com.velvaren.syvazo.cc.viewmodel.CCFormResources
import com.velvaren.syvazo.cc.viewmodel.CCMapArgs
import com.velvaren.syvazo.cc.viewmodel.CCMapViewModel
import com.velvaren.syvazo.cc.viewmodel.CCProductReservationConflictErrorArgs
import com.velvaren.syvazo.cc.viewmodel.CCReservationPromptViewModel
import com.velvaren.syvazo.cc.viewmodel.CCThankYouPageViewModel
import com.velvaren.syvazo.cc.viewmodel.ProductReservationFormViewModel
import com.velvaren.syvazo.cc.viewmodel.factory.CCFormFactory
import com.velvaren.syvazo.cc.viewmodel.factory.CCReservationPromptFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import org.koin.dsl.module

val clickAndCollectModule: Module = module {
    declareClickAndCollectDefinitions(this)
}

/**
 * Each lambda's `it` is the ParametersHolder passed at lookup, which the create functions receive
 * as `params`.
 */
private fun declareClickAndCollectDefinitions(module: Module) {
    with(module) {
        factory { createCCReservationPromptViewModel(it) }
        factory { createProductReservationFormViewModel(it) }
        factory { createCCMapViewModel(it) }
        factory { createCCThankYouPageViewModel(it) }
        factory { createCCFormResources(it) }
        factory { createCCFormFactory(it) }
        factory { createCCInfoViewEntityFactory(it) }
        factory { createCCReservationPromptFactory(it) }
        factory { createCCInfoResources(it) }
        // Singles are built on the first lookup and reused, so parameters passed on any later
        // lookup have no effect.
        single { createModuleNavigator(it) }
        single { createCCRepository(it) }
        single { createCCInfoRepository(it) }
        single { createProductInStoreMarkerRenderer(it) }
        // Each of the seven get() calls is resolved by the type of the constructor parameter in
        // its position.
        factory { CCInfoViewModel(get(), get(), get(), get(), get(), get(), get()) }
    }
}

private fun Scope.createCCReservationPromptViewModel(
    params: ParametersHolder
): CCReservationPromptViewModel {
    // The caller must pass these arguments first; elementAt looks up index 0 and casts the value
    // to the given class.
    val args: CCProductReservationConflictErrorArgs =
        params.elementAt(0, CCProductReservationConflictErrorArgs::class)
    return CCReservationPromptViewModel(
        analytics = get(),
        args = args,
        factory = get()
    )
}

private fun Scope.createProductReservationFormViewModel(params: ParametersHolder): ProductReservationFormViewModel {
    val args: CCFormArgs = params.elementAt(0, CCFormArgs::class)
    return ProductReservationFormViewModel(
        analytics = get(),
        productHadoopAnalytics = get(),
        searchHadoopAnalytics = get(),
        args = args,
        factory = get { createParametersHolder(args) },
        repository = get(),
        userHolder = get()
    )
}

private fun Scope.createCCMapViewModel(params: ParametersHolder): CCMapViewModel {
    val args: CCMapArgs = params.elementAt(0, CCMapArgs::class)
    return CCMapViewModel(
        args = args,
        repository = get(),
        geocoder = get(),
        moduleNavigator = get(),
        locationManager = get(),
        distanceCalculator = get(),
        appNavigator = get(),
        ccAnalytics = get(),
        geoMapAnalytics = get(),
        searchAreaFactory = get()
    )
}

private fun Scope.createCCThankYouPageViewModel(params: ParametersHolder): CCThankYouPageViewModel {
    // `isPushPermissionGranted` is resolved from the container like the other dependencies, not
    // computed here.
    val args: CCThankYouPageArgs = params.elementAt(0, CCThankYouPageArgs::class)
    return CCThankYouPageViewModel(
        args = args,
        navigator = get(),
        analytics = get(),
        appNavigator = get(),
        systemNavigator = get(),
        isPushPermissionGranted = get(),
        appRatingManager = get()
    )
}

private fun Scope.createCCFormResources(params: ParametersHolder): CCFormResources {
    // The parameters are not read; only the context is taken from the container.
    return CCFormResources(context = get())
}

private fun Scope.createCCInfoResources(@Suppress("UNUSED_PARAMETER") params: ParametersHolder): CCInfoResources {
    return CCInfoResources(context = get())
}

private fun Scope.createProductInStoreMarkerRenderer(params: ParametersHolder): ProductInStoreMarkerRenderer {
    // The renderer is registered as a single, so all lookups share one instance built with this
    // context wrapper.
    return ProductInStoreMarkerRenderer(applicationContextWrapper = get())
}

private fun Scope.createCCFormFactory(params: ParametersHolder): CCFormFactory {
    // This factory has no arguments of its own; they come from the holder built by
    // createParametersHolder, or from a direct lookup that passes CCFormArgs first.
    val args: CCFormArgs = params.elementAt(0, CCFormArgs::class)
    return CCFormFactory(
        args = args,
        remoteConfigDataHolder = get(),
        resources = get()
    )
}

private fun Scope.createCCInfoViewEntityFactory(@Suppress("UNUSED_PARAMETER") params: ParametersHolder): CCInfoViewEntityFactory {
    // No arguments are read; only remote config is taken from the container.
    return CCInfoViewEntityFactory(remoteConfigDataHolder = get())
}

private fun Scope.createCCReservationPromptFactory(params: ParametersHolder): CCReservationPromptFactory {
    // No dependencies or parameters are used, yet a new instance is built on each lookup.
    return CCReservationPromptFactory()
}

private fun Scope.createModuleNavigator(params: ParametersHolder): ModuleNavigator {
    // As a single, one navigator with one panel navigator is shared by all view models that get
    // it.
    return ModuleNavigator(panelNavigator = get())
}

private fun Scope.createCCRepository(params: ParametersHolder): CCRepository {
    return CCRepository(
        network = get(),
        productReservationNetwork = get()
    )
}

private fun Scope.createCCInfoRepository(params: ParametersHolder): CCInfoRepository {
    return CCInfoRepository(
        network = get(),
        boxesUpdater = get()
    )
}

/**
 * Wraps the args as the only element, so they sit at index 0 where createCCFormFactory reads them.
 */
private fun createParametersHolder(args: CCFormArgs): ParametersHolder = parametersOf(args)
