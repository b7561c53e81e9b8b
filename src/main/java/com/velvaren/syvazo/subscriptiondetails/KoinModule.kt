/*
 * Declares the Koin dependency graph for subscription details: one shared navigator, factories
 * that build barcode view entities and benefit details parts on each request, and the benefit
 * details view model. The view model pulls the factory and repository from this module, the
 * factory pulls the resource, and the resource pulls the Android Context, so every request builds
 * that chain anew.
 */
package com.velvaren.syvazo.subscriptiondetails

import com.velvaren.syvazo.common.barcode.BarcodeSize
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.platformanalytics.BenefitZoneAnalytics
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.subscriptiondetails.common.barcode.view.BarcodeViewEntityFactory
import com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.BenefitDetailsArgs
import com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.BenefitDetailsResource
import com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.BenefitDetailsViewModel
import com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.repository.BenefitDetailsRepository
import com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.view.state.BenefitDetailsFactory
import com.velvaren.syvazo.ixlera.documents.IxleraContentRepository
import com.velvaren.syvazo.userstate.UserStateHolder
import android.content.Context
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val subscriptionDetailsModule = module {
    registerDefinitions(this)
}

private fun registerDefinitions(module: Module) {
    with(module) {
        // Navigation
        single {
            // single keeps one navigator per container, so every consumer shares the same instance
            // and navigation params.
            ModuleNavigator(get<PanelActivityNavigator>())
        }

        // Resources and Factories
        factory {
            BarcodeViewEntityFactory(get<UserStateHolder>())
        }

        factory {
            BenefitDetailsFactory(
                get<BarcodeSize>(),
                get<BenefitDetailsResource>(),
            )
        }
        factory {
            BenefitDetailsRepository(
                get<IxleraContentRepository>(),
            )
        }

        factory {
            // Context is resolved from the container, so the app's Koin setup must provide one
            // before any benefit details factory is requested.
            BenefitDetailsResource(
                get<Context>(),
            )
        }

        // ViewModels
        viewModel {
            // Koin resolves each constructor argument by type when the view model is created; if
            // one, such as BenefitDetailsArgs, has no definition, creation throws.
            BenefitDetailsViewModel(
                get<BenefitZoneAnalytics>(),
                get<BenefitDetailsArgs>(),
                get<ErrorAnalytics>(),
                get<BenefitDetailsFactory>(),
                get<BenefitDetailsRepository>(),
            )
        }

        viewModel {
            BenefitDetailsViewModel(
                get<BenefitZoneAnalytics>(),
                get<BenefitDetailsArgs>(),
                get<ErrorAnalytics>(),
                get<BenefitDetailsFactory>(),
                get<BenefitDetailsRepository>(),
            )
        }
    }
}
