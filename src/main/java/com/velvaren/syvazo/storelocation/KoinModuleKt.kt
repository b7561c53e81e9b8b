/*
 * Registers Koin factory definitions for the store-location feature, so each injection builds a
 * new instance of either use case or of the location repository. Constructor arguments are
 * resolved from the requesting scope, mostly by type.
 */
package com.velvaren.syvazo.storelocation

import com.velvaren.syvazo.location.model.LocationManager
import com.velvaren.syvazo.storelocation.model.GetStoreModeAvailabilityUseCase
import com.velvaren.syvazo.storelocation.model.GetStoreModeStoreLocationUseCase
import com.velvaren.syvazo.storelocation.model.StoreModeLocationRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * The definitions live in defineModule, which takes any Module, so they can also be applied to a
 * module built elsewhere.
 */
val koinModule = module { defineModule(this) }

fun defineModule(module: Module) {
    module.run {

        factory { createAvailabilityUseCase(this, it) }

        factory {
            // Both constructor arguments are resolved by their parameter types.
            GetStoreModeStoreLocationUseCase(get(), get())
        }

        factory { createStoreLocationRepository(this, it) }
    }
}

/**
 * LocationManager is resolved with the Android context passed as its Koin parameter; the other
 * four arguments are resolved by type alone.
 */
private fun createAvailabilityUseCase(scope: Scope, params: ParametersHolder) =
    GetStoreModeAvailabilityUseCase(
        locationManager = scope.get<LocationManager> { createParameters(scope) },
        storeModeLocationRepository = scope.get(),
        storeStateHolder = scope.get(),
        remoteConfig = scope.get(),
        permissionChecker = scope.get()
    )

private fun createParameters(scope: Scope) =
    parametersOf(scope.androidContext())

private fun createStoreLocationRepository(scope: Scope, params: ParametersHolder) =
    StoreModeLocationRepository(
        network = scope.get(),
        storeLocationDao = scope.get()
    )
