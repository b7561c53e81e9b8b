/*
 * Wires the coupon center into Koin, registering helper classes as factories and the three screen
 * view models through viewModelOf. Koin builds each object by calling the referenced constructor
 * and resolving its parameters from loaded definitions, so a missing definition fails only when
 * that type is first requested.
 */
package com.velvaren.syvazo.couponcenter

import com.velvaren.syvazo.couponcenter.activation.model.CouponActivationRepository
import com.velvaren.syvazo.couponcenter.activation.view.CouponActivationResultFactory
import com.velvaren.syvazo.couponcenter.activation.viewmodel.CouponActivationFactory
import com.velvaren.syvazo.couponcenter.activation.viewmodel.CouponActivationResources
import com.velvaren.syvazo.couponcenter.activation.viewmodel.CouponActivationViewModel
import com.velvaren.syvazo.couponcenter.details.model.CouponDetailsRepository
import com.velvaren.syvazo.couponcenter.details.viewmodel.CouponDetailsFactory
import com.velvaren.syvazo.couponcenter.details.viewmodel.CouponDetailsResources
import com.velvaren.syvazo.couponcenter.details.viewmodel.CouponDetailsViewModel
import com.velvaren.syvazo.couponcenter.mycoupons.model.MyCouponsRepository
import com.velvaren.syvazo.couponcenter.mycoupons.viewmodel.MyCouponsFactory
import com.velvaren.syvazo.couponcenter.mycoupons.viewmodel.MyCouponsResources
import com.velvaren.syvazo.couponcenter.mycoupons.viewmodel.MyCouponsViewModel
import com.velvaren.syvazo.couponcenter.preview.CouponPreviewFactory

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * Takes effect only once passed to startKoin or loadKoinModules.
 */
val couponCenterModule = module {

    // factoryOf makes a fresh instance on every resolution, so Koin never hands the same instance
    // to two callers.
    factoryOf(::CouponActivationFactory)
    factoryOf(::CouponActivationRepository)
    factoryOf(::CouponActivationResources)
    factoryOf(::CouponActivationResultFactory)

    factoryOf(::CouponDetailsFactory)
    factoryOf(::CouponDetailsRepository)
    factoryOf(::CouponDetailsResources)
    factoryOf(::CouponPreviewFactory)

    factoryOf(::ModuleNavigator)

    factoryOf(::MyCouponsFactory)
    factoryOf(::MyCouponsRepository)
    factoryOf(::MyCouponsResources)

    // These instances are kept by the requesting ViewModelStoreOwner and survive configuration
    // changes.
    viewModelOf(::CouponActivationViewModel)
    viewModelOf(::CouponDetailsViewModel)
    viewModelOf(::MyCouponsViewModel)
}
