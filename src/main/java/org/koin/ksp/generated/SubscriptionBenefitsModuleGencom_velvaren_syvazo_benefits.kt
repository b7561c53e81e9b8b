/*
 * Wires the subscription benefits screen. The view model gets a SubscriptionBenefitsFactory built
 * from Context-backed resources and a use-case holder wrapping LoadSubscriptionPremiumBenefits,
 * which in turn uses a Network-backed repository. Every entry except the view model is a factory,
 * so each resolution creates fresh objects all the way down the chain.
 */
package org.koin.ksp.generated

import org.koin.androidx.viewmodel.dsl.viewModel

public val com.velvaren.syvazo.benefits.SubscriptionBenefitsModule.module: org.koin.core.module.Module get() {
        return getCom_velvaren_syvazo_benefits_SubscriptionBenefitsModule()
    }
public fun getCom_velvaren_syvazo_benefits_SubscriptionBenefitsModule(): org.koin.core.module.Module =
      org.koin.dsl.module(createdAtStart=false) {
        factory<com.velvaren.syvazo.benefits.model.SubscriptionBenefitsRepository>(qualifier=null) { _ -> com.velvaren.syvazo.benefits.model.SubscriptionBenefitsRepository(get<com.velvaren.syvazo.network.Network>()) }
        // android.content.Context must be registered in the container, or resolving this entry
        // throws when it is requested.
        factory<com.velvaren.syvazo.benefits.model.SubscriptionBenefitsResources>(qualifier=null) { _ -> com.velvaren.syvazo.benefits.model.SubscriptionBenefitsResources(get<android.content.Context>()) }
        factory<com.velvaren.syvazo.benefits.usecase.LoadSubscriptionPremiumBenefits>(qualifier=null) { _ -> com.velvaren.syvazo.benefits.usecase.LoadSubscriptionPremiumBenefits(get<com.velvaren.syvazo.benefits.model.SubscriptionBenefitsRepository>()) }
        factory<com.velvaren.syvazo.benefits.viewmodel.SubscriptionBenefitsFactory>(qualifier=null) { _ -> com.velvaren.syvazo.benefits.viewmodel.SubscriptionBenefitsFactory(get<com.velvaren.syvazo.benefits.model.SubscriptionBenefitsResources>()) }
        factory<com.velvaren.syvazo.benefits.viewmodel.SubscriptionBenefitsUseCases>(qualifier=null) { _ -> com.velvaren.syvazo.benefits.viewmodel.SubscriptionBenefitsUseCases(get<com.velvaren.syvazo.benefits.usecase.LoadSubscriptionPremiumBenefits>()) }
        // viewModel ties the instance to the Android ViewModel lifecycle, so its owner keeps the
        // same object across configuration changes. The factories above are instead rebuilt on
        // every request.
        viewModel<com.velvaren.syvazo.benefits.viewmodel.SubscriptionBenefitsViewModel>(qualifier=null) { _ -> com.velvaren.syvazo.benefits.viewmodel.SubscriptionBenefitsViewModel(get<com.velvaren.syvazo.benefits.viewmodel.SubscriptionBenefitsFactory>(),get<com.velvaren.syvazo.benefits.viewmodel.SubscriptionBenefitsUseCases>()) }
      }
