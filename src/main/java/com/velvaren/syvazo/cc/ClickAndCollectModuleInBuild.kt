package com.velvaren.syvazo.cc

import com.velvaren.syvazo.cc.info.model.CCInfoRepository
import com.velvaren.syvazo.cc.info.viewmodel.CCInfoResources
import com.velvaren.syvazo.cc.info.viewmodel.CCInfoViewEntityFactory
import com.velvaren.syvazo.cc.info.viewmodel.CCInfoViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The click and collect module as far as its classes are in the build: the definitions of the held
 * src/pending/com/velvaren/syvazo/cc/KoinModule.kt (which waits with the map, reservation form,
 * prompt, thank-you and info view models, repositories, factories and navigator it names) whose
 * classes compile. That file replaces this one once its classes compile.
 */
val clickAndCollectModule: Module = module {
    factory { CCInfoResources(context = get()) }
    factory { CCInfoViewEntityFactory(remoteConfigDataHolder = get()) }
    single { CCInfoRepository(network = get(), boxesUpdater = get()) }
    factory { CCInfoViewModel(get(), get(), get(), get(), get(), get(), get()) }
}
