/*
 * Gathers the map feature's Koin definitions: the map-bound factories from flavorModule, two view
 * models, and several helper factories, exposed through getMapModule.
 */
package com.velvaren.syvazo.map

import com.velvaren.syvazo.map.model.SearchAreaFactory
import com.velvaren.syvazo.map.view.MapArgs
import com.velvaren.syvazo.map.view.MapLegendViewEntityFactory
import com.velvaren.syvazo.map.view.MapTheme
import com.velvaren.syvazo.map.view.StoreDeliveryEncouragementWithLegendViewEntityFactory
import com.velvaren.syvazo.map.view.clustering.ClusterableMarkerClicksHandler
import com.velvaren.syvazo.map.viewmodel.MapViewModel
import com.velvaren.syvazo.map.viewmodel.TapToSearchStoreToolbarViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * Renaming the getter avoids a JVM signature clash with getMapModule() below.
 */
@get:JvmName("mapModuleValue")
public val mapModule: Module = module {
    includes(flavorModule)
    // MapArgs comes from the caller's parameters, not from the container.
    viewModel { (args: MapArgs) -> MapViewModel(args) }
    viewModelOf(::TapToSearchStoreToolbarViewModel)
    // One SearchAreaFactory is shared, while the factoryOf entries build one per request.
    singleOf(::SearchAreaFactory)
    factoryOf(::MapLegendViewEntityFactory)
    factoryOf(::MapTheme)
    factoryOf(::StoreDeliveryEncouragementWithLegendViewEntityFactory)
    // Clicks go to the caller's own MapViewModel instance.
    factory { (viewModel: MapViewModel) ->
        ClusterableMarkerClicksHandler(viewModel)
    }
}

/** The map's definitions, as the application's module list names it. */
fun getMapModule(): Module = mapModule
