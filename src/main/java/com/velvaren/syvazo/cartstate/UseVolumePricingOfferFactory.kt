package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.usecase.mini.UseVolumePricingOffer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UseVolumePricingOfferFactory : Function2<Scope, ParametersHolder, UseVolumePricingOffer> {
    /**
     * Composes AddMiniItems and ChangeMiniItemQuantity, so every dependency of theirs must also
     * resolve for this to build.
     */
    override fun invoke(factory: Scope, parameters: ParametersHolder): UseVolumePricingOffer {
        return UseVolumePricingOffer(
            addMiniItems = factory.get(),
            changeMiniItemQuantity = factory.get(),
            miniCartHolder = factory.get(),
        )
    }
}
