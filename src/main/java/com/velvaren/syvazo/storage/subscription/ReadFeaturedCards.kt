package com.velvaren.syvazo.storage.subscription

import com.velvaren.syvazo.domain.featured.FeaturedCardInfo
import io.reactivex.Flowable

/** Reads the subscription's featured card kept in the app database, following its changes. */
interface ReadFeaturedCards {
    fun observePremiumBenefitsCard(): Flowable<FeaturedCardInfo>
}
