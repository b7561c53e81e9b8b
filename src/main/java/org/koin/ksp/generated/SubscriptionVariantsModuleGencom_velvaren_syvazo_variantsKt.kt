/*
 * Declares Koin definitions for the subscription variants screen: a SubscriptionVariantsFactory
 * built anew on each request, and a view model whose four constructor arguments get() resolves by
 * type.
 */
package org.koin.ksp.generated

import com.velvaren.syvazo.variants.SubscriptionVariantsModule
import com.velvaren.syvazo.variants.viewmodel.SubscriptionVariantsFactory
import com.velvaren.syvazo.variants.viewmodel.SubscriptionVariantsViewModel
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

public val com_velvaren_syvazo_variants_SubscriptionVariantsModule: Module
  get() = module {
	factory<SubscriptionVariantsFactory> { _ -> SubscriptionVariantsFactory(get()) }
	// viewModel ties each instance to its Android ViewModelStoreOwner, so it outlives
	// configuration changes rather than being rebuilt per request.
	viewModel<SubscriptionVariantsViewModel> { _ -> SubscriptionVariantsViewModel(get(), get(), get(), get()) }
}

internal val SubscriptionVariantsModule.module: Module
  get() = com_velvaren_syvazo_variants_SubscriptionVariantsModule
