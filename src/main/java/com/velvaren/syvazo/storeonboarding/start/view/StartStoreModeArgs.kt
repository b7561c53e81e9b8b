/*
 * Parcelable arguments for the start store mode screen. Only the parcelable wrappers and the three
 * flags are written to the parcel. The domain store location and payment method are rebuilt from
 * those wrappers each time an instance is created, including after unparcelling. Callers can pass
 * domain objects through the secondary constructor, which wraps them first.
 */
package com.velvaren.syvazo.storeonboarding.start.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardChosenPaymentMethod
import com.velvaren.syvazo.domain.store.StoreLocation
import com.velvaren.syvazo.parcelabledomain.payment.method.PCLOneClickCreditCardChosenPaymentMethod
import com.velvaren.syvazo.parcelabledomain.store.PCLStoreLocation
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class StartStoreModeArgs(
    val pclStoreLocation: PCLStoreLocation?,
    val isPaymentCardAdded: Boolean,
    val pclChosenPaymentMethod: PCLOneClickCreditCardChosenPaymentMethod?,
    val wasAlreadyFinished: Boolean,
    val isBackToAlreadyFinishedOnboarding: Boolean,
) : Parcelable {
    /**
     * Excluded from the parcel; the initializer reruns in the primary constructor, so the value is
     * always derived from pclStoreLocation, and null maps to null.
     */
    @IgnoredOnParcel
    val storeLocation: StoreLocation? = pclStoreLocation?.toStoreLocation()

    @IgnoredOnParcel
    val chosenPaymentMethod: OneClickCreditCardChosenPaymentMethod? =
        pclChosenPaymentMethod?.toDomain()

    /**
     * Wraps each domain object in its parcelable form; a null location or payment method stays
     * null.
     */
    constructor(
        storeLocation: StoreLocation?,
        isPaymentCardAdded: Boolean,
        chosenPaymentMethod: OneClickCreditCardChosenPaymentMethod?,
        wasAlreadyFinished: Boolean,
        isBackToAlreadyFinishedOnboarding: Boolean,
    ) : this(
        pclStoreLocation = storeLocation?.let(::PCLStoreLocation),
        isPaymentCardAdded = isPaymentCardAdded,
        pclChosenPaymentMethod = chosenPaymentMethod
            ?.let(::PCLOneClickCreditCardChosenPaymentMethod),
        wasAlreadyFinished = wasAlreadyFinished,
        isBackToAlreadyFinishedOnboarding = isBackToAlreadyFinishedOnboarding,
    )
}
