package com.velvaren.syvazo.storage.subscription

import com.velvaren.syvazo.domain.featured.FeaturedCardInfo
import io.reactivex.Completable

/** Replaces the subscription's featured cards kept in the app database. */
interface WriteFeaturedCards {
    fun saveCards(cards: List<FeaturedCardInfo>): Completable
}
