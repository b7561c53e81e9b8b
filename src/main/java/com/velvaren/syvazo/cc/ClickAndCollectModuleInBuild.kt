package com.velvaren.syvazo.cc

import com.velvaren.syvazo.cc.info.model.CCInfoRepository
import com.velvaren.syvazo.cc.info.viewmodel.CCInfoResources
import com.velvaren.syvazo.cc.info.viewmodel.CCInfoViewEntityFactory
import com.velvaren.syvazo.cc.info.viewmodel.CCInfoViewModel
import com.velvaren.syvazo.cc.model.CCRepository
import com.velvaren.syvazo.cc.view.ProductInStoreMarkerRenderer
import com.velvaren.syvazo.cc.viewmodel.CCFormArgs
import com.velvaren.syvazo.cc.viewmodel.CCFormResources
import com.velvaren.syvazo.cc.viewmodel.CCMapArgs
import com.velvaren.syvazo.cc.viewmodel.CCMapViewModel
import com.velvaren.syvazo.cc.viewmodel.CCProductReservationConflictErrorArgs
import com.velvaren.syvazo.cc.viewmodel.CCReservationPromptViewModel
import com.velvaren.syvazo.cc.viewmodel.ProductReservationFormViewModel
import com.velvaren.syvazo.cc.viewmodel.factory.CCFormFactory
import com.velvaren.syvazo.cc.viewmodel.factory.CCReservationPromptFactory
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * The click and collect module as far as its classes are in the build: the definitions of the held
 * src/pending/com/velvaren/syvazo/cc/KoinModule.kt (which waits with the thank-you page's view model
 * and args) whose classes compile. That file replaces this one once
 * its classes compile.
 */
val clickAndCollectModule: Module = module {
    factory { (args: CCFormArgs) -> ProductReservationFormViewModel(get(), get(), get(), args, get { parametersOf(args) }, get(), get()) }
    factory { (args: CCProductReservationConflictErrorArgs) -> CCReservationPromptViewModel(analytics = get(), args = args, factory = get()) }
    factory { CCReservationPromptFactory() }
    factory { (args: CCMapArgs) -> CCMapViewModel(args, get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { CCFormResources(context = get()) }
    factory { (args: CCFormArgs) -> CCFormFactory(args = args, remoteConfigDataHolder = get(), resources = get()) }
    factory { CCInfoResources(context = get()) }
    factory { CCInfoViewEntityFactory(remoteConfigDataHolder = get()) }
    single { ModuleNavigator(panelNavigator = get()) }
    single { CCRepository(network = get(), productReservationNetwork = get()) }
    single { CCInfoRepository(network = get(), boxesUpdater = get()) }
    single { ProductInStoreMarkerRenderer(applicationContextWrapper = get()) }
    factory { CCInfoViewModel(get(), get(), get(), get(), get(), get(), get()) }
}
