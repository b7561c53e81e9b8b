/*
 * Holds a cart subscription confirmation config in a form Android can write to and read back from
 * a parcel. The secondary constructor wraps the domain object's first subscription event in
 * PCLFirstSubscriptionEvent and copies the requested state. toCartSubscriptionConfirmationConfig
 * reverses this.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.subscription

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.subscription.CartSubscriptionConfirmationConfig
import com.velvaren.syvazo.domain.subscription.SubscriptionRequestedState
import com.velvaren.syvazo.parcelabledomain.subscription.PCLFirstSubscriptionEvent
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLCartSubscriptionConfirmationConfig(
    val pclFirstSubscriptionEvent: PCLFirstSubscriptionEvent,
    val requestedState: SubscriptionRequestedState
) : Parcelable {

    /**
     * requestedState is stored unwrapped, so its type must be one that Parcelize can write on its
     * own.
     */
    constructor(
        cartSubscriptionConfirmationConfig: CartSubscriptionConfirmationConfig
    ) : this(
        pclFirstSubscriptionEvent = PCLFirstSubscriptionEvent(cartSubscriptionConfirmationConfig.firstSubscriptionEvent),
        requestedState = cartSubscriptionConfirmationConfig.requestedState
    )

    /**
     * Each call builds a new domain object. The event is converted back through
     * toSubscriptionEvent, and requestedState is handed over unchanged.
     */
    fun toCartSubscriptionConfirmationConfig(): CartSubscriptionConfirmationConfig {
        return CartSubscriptionConfirmationConfig(
            firstSubscriptionEvent = pclFirstSubscriptionEvent.toSubscriptionEvent(),
            requestedState = requestedState
        )
    }
}
