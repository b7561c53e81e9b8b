/*
 * Holds the navigation arguments for the premium offer screen, which must go through a Parcel, so
 * it stores the chooser source and the subscription source in their parcelable wrapper types. The
 * secondary constructor accepts domain values and wraps them. The two ignored properties turn the
 * wrappers back into domain values, so screen code reads domain types only.
 */
package com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.subscription.SubscriptionSource
import com.velvaren.syvazo.domain.subscription.chooser.SubscriptionChooserSource
import com.velvaren.syvazo.domain.subscription.chooser.SubscriptionOfferChooserSource
import com.velvaren.syvazo.parcelabledomain.subscription.PCLSubscriptionChooserSource
import com.velvaren.syvazo.parcelabledomain.subscription.PCLSubscriptionSource
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionPremiumOfferArgs(
    val pclChooserSource: PCLSubscriptionChooserSource?,
    val pclSubscriptionSource: PCLSubscriptionSource,
) : Parcelable {

    /**
     * A null chooser source stays null instead of being wrapped, so pclChooserSource and
     * chooserSource are null together.
     */
    constructor(
        chooserSource: SubscriptionOfferChooserSource? = null,
        subscriptionSource: SubscriptionSource,
    ) : this(
        pclChooserSource = chooserSource?.let { source ->
            PCLSubscriptionChooserSource(chooserSource = source)
        },
        pclSubscriptionSource = PCLSubscriptionSource.fromSubscriptionSource(subscriptionSource)
    )

    /**
     * These are left out of the Parcel and recomputed in the initializer whenever an instance is
     * built, including when it is recreated from a Parcel.
     */
    @IgnoredOnParcel val chooserSource: SubscriptionChooserSource? = pclChooserSource?.toDomain()
    @IgnoredOnParcel val subscriptionSource: SubscriptionSource = pclSubscriptionSource.toSubscriptionSource()
}
