/*
 * Declares the Koin dependency graph for the marketplace screens. View models for merchant details
 * and the protection program are built through Koin's viewModel scope, and they get their
 * navigators, repositories and analytics from the container. The repositories and the adapter
 * contract are declared as factories, so each lookup creates a new instance. Both repositories are
 * built on the shared Network.
 */
package com.velvaren.syvazo.marketplace

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.marketplace.merchant.details.model.MerchantDetailsRepository
import com.velvaren.syvazo.marketplace.merchant.details.view.TextBoxesAdapterContract
import com.velvaren.syvazo.marketplace.merchant.details.viewmodel.MerchantDetailsViewModel
import com.velvaren.syvazo.marketplace.model.ProtectionProgramRepository
import com.velvaren.syvazo.marketplace.viewmodel.ProtectionProgramViewModel
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.platformanalytics.ProtectionProgramAnalytics

import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val purchaseModule = module {
    viewModel { MerchantDetailsViewModel(merchantDetailsRepository = get<MerchantDetailsRepository>(), appNavigator = get<AppNavigator>()) }
    viewModel { ProtectionProgramViewModel(appNavigator = get<AppNavigator>(), protectionProgramRepository = get<ProtectionProgramRepository>(), systemNavigator = get<SystemNavigator>(), protectionProgramAnalytics = get<ProtectionProgramAnalytics>()
    )
    }
    // This is a factory, so each MerchantDetailsViewModel gets its own repository.
    factory { MerchantDetailsRepository(network = get<Network>()) }
    factory { TextBoxesAdapterContract() }
    factory { ProtectionProgramRepository(network = get<Network>()) }
}

/** The marketplace screens (merchant details, buyer protection), as the application's module list names it. */
fun getModule(): Module = purchaseModule
