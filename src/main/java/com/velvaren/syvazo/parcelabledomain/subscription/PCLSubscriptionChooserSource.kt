package com.velvaren.syvazo.parcelabledomain.subscription

import android.os.Parcelable
import com.velvaren.syvazo.domain.subscription.chooser.SubscriptionChooserSource
import com.velvaren.syvazo.domain.subscription.chooser.SubscriptionOfferChooserSource
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLSubscriptionChooserSource(val chooserSource: SubscriptionOfferChooserSource) : Parcelable {

    /**
     * Builds from the domain object, keeping only its chooserSource.
     */
    constructor(source: SubscriptionChooserSource) : this(source.chooserSource)

    fun toDomain(): SubscriptionChooserSource {
        return SubscriptionChooserSource(chooserSource)
    }
}
