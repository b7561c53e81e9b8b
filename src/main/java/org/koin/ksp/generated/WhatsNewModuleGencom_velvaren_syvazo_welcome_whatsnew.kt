/*
 * Registers the What's New screen classes. WhatsNewRepository reads from
 * PlatformPersistentStateDao and is passed to both the state changer and the state holder.
 * WhatsNewItemsProvider, built from an Android Context, feeds the holder and the view model. All
 * are factories except the view model, so each lookup gets fresh objects.
 */
package org.koin.ksp.generated

import android.content.Context
import com.velvaren.syvazo.welcome.whatsnew.WhatsNewModule
import com.velvaren.syvazo.welcome.whatsnew.model.WhatsNewRepository
import com.velvaren.syvazo.welcome.whatsnew.model.WhatsNewScreenStateChanger
import com.velvaren.syvazo.welcome.whatsnew.model.WhatsNewScreenStateHolder
import com.velvaren.syvazo.welcome.whatsnew.view.WhatsNewItemsProvider
import com.velvaren.syvazo.welcome.whatsnew.viewmodel.WhatsNewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

public val com_velvaren_syvazo_welcome_whatsnew_WhatsNewModule: Module
  get() = module {
    factory { _ -> WhatsNewRepository(get(com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao::class)) }
    factory { _ -> WhatsNewScreenStateChanger(get(com.velvaren.syvazo.welcome.whatsnew.model.WhatsNewRepository::class)) }
    factory { _ -> WhatsNewScreenStateHolder(get(com.velvaren.syvazo.welcome.whatsnew.view.WhatsNewItemsProvider::class), get(com.velvaren.syvazo.welcome.whatsnew.model.WhatsNewRepository::class)) }
    // Context is not declared here and must be supplied to Koin elsewhere, for example through
    // androidContext at startup.
    factory { _ -> WhatsNewItemsProvider(get(Context::class)) }
    // Uses the androidx viewModel DSL so the instance follows ViewModel lifecycle scoping. The
    // view model only gets the items provider, not the repository or the state classes.
    viewModel { _ -> WhatsNewViewModel(get(com.velvaren.syvazo.welcome.whatsnew.view.WhatsNewItemsProvider::class)) }
  }

public val WhatsNewModule.module: Module
  get() = com_velvaren_syvazo_welcome_whatsnew_WhatsNewModule
