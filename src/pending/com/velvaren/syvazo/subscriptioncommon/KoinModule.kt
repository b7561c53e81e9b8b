/*
 * Registers the subscription use cases and repositories with Koin, building each from one
 * dependency that get() resolves by its constructor parameter type.
 */
package com.velvaren.syvazo.subscriptioncommon

import com.velvaren.syvazo.subscriptioncommon.model.AwaitSubscriptionActivation
import com.velvaren.syvazo.subscriptioncommon.model.AwaitUntilSubscriptionActive
import com.velvaren.syvazo.subscriptioncommon.model.SubscriptionPurchaseRepository
import com.velvaren.syvazo.subscriptioncommon.model.SubscriptionRepository
import com.velvaren.syvazo.subscriptioncommon.model.WaitForSubscriptionActivation
import com.velvaren.syvazo.subscriptioncommon.usecase.CheckLoyaltyAccountCompleteness
import com.velvaren.syvazo.subscriptioncommon.usecase.RequestSubscriptionOffer
import com.velvaren.syvazo.subscriptioncommon.usecase.ResolveSubscriptionState
import org.koin.dsl.module

val subscriptionCommonModule = module {
    // A factory entry builds a new instance on every resolution, so callers never share one of
    // these objects.
    factory {
        AwaitSubscriptionActivation(get())
    }

    factory {
        AwaitUntilSubscriptionActive(get())
    }

    factory {
        CheckLoyaltyAccountCompleteness(get())
    }

    factory {
        RequestSubscriptionOffer(get())
    }

    factory {
        ResolveSubscriptionState(get())
    }

    factory {
        SubscriptionRepository(get())
    }

    factory {
        WaitForSubscriptionActivation(get())
    }

    // A single entry keeps one instance per Koin context, so every consumer shares this repository
    // and any state it holds.
    single {
        SubscriptionPurchaseRepository(get())
    }
}
