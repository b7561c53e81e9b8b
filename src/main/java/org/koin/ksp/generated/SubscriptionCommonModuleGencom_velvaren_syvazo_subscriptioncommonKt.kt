/*
 * Declares how Koin builds the subscription-common repositories and use cases. Each one takes a
 * single constructor argument, which get() looks up by type in the container when the definition
 * is requested. That type must be declared in a loaded module, or the lookup fails at runtime. The
 * extension property on SubscriptionCommonModule exposes the same definitions.
 */
package org.koin.ksp.generated

import com.velvaren.syvazo.subscriptioncommon.SubscriptionCommonModule
import com.velvaren.syvazo.subscriptioncommon.model.SubscriptionPurchaseRepository
import com.velvaren.syvazo.subscriptioncommon.model.SubscriptionRepository
import com.velvaren.syvazo.subscriptioncommon.usecase.AwaitOrderPurchaseStatus
import com.velvaren.syvazo.subscriptioncommon.usecase.AwaitSubscriptionActivation
import com.velvaren.syvazo.subscriptioncommon.usecase.AwaitSubscriptionState
import com.velvaren.syvazo.subscriptioncommon.usecase.CheckLoyaltyAccountCompleteness
import com.velvaren.syvazo.subscriptioncommon.usecase.RequestSubscriptionOffer
import com.velvaren.syvazo.subscriptioncommon.usecase.ResolveSubscriptionState
import com.velvaren.syvazo.subscriptioncommon.usecase.UpdateLoyaltyDetails
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each read of this property builds a new Module object holding the same definitions.
 */
public val com_velvaren_syvazo_subscriptioncommon_SubscriptionCommonModule: Module
  get() = module {
	// single keeps one shared instance per Koin container, while each factory entry below creates
	// a new object on every request.
	single<SubscriptionPurchaseRepository> { _ -> SubscriptionPurchaseRepository(get()) }
	factory<SubscriptionRepository> { _ -> SubscriptionRepository(get()) }
	factory<AwaitOrderPurchaseStatus> { _ -> AwaitOrderPurchaseStatus(get()) }
	factory<AwaitSubscriptionActivation> { _ -> AwaitSubscriptionActivation(get()) }
	factory<AwaitSubscriptionState> { _ -> AwaitSubscriptionState(get()) }
	factory<CheckLoyaltyAccountCompleteness> { _ -> CheckLoyaltyAccountCompleteness(get()) }
	factory<RequestSubscriptionOffer> { _ -> RequestSubscriptionOffer(get()) }
	factory<ResolveSubscriptionState> { _ -> ResolveSubscriptionState(get()) }
	factory<UpdateLoyaltyDetails> { _ -> UpdateLoyaltyDetails(get()) }
}

public val SubscriptionCommonModule.module: Module
  get() = com_velvaren_syvazo_subscriptioncommon_SubscriptionCommonModule
