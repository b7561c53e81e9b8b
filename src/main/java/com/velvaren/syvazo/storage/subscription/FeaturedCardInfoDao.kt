/*
 * Adapts the Room DAO to the featured card read and write interfaces, converting between stored
 * rows and FeaturedCardInfo models. Reads map each emitted row to a model. Writes replace the
 * whole table with the given list. Both run on the io scheduler.
 */
package com.velvaren.syvazo.storage.subscription

import com.velvaren.syvazo.domain.featured.FeaturedCardInfo
import com.velvaren.syvazo.storage.toFeaturedCardInfo
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

class FeaturedCardInfoDao(private val dao: RoomFeaturedCardInfoDao) : ReadFeaturedCards, WriteFeaturedCards {

    override fun observePremiumBenefitsCard(): Flowable<FeaturedCardInfo> {
        return dao.observeAll()
            .map(FeaturedCardInfoEntity::toFeaturedCardInfo)
            .subscribeOn(Schedulers.io())
    }

    override fun saveCards(cards: List<FeaturedCardInfo>): Completable =
        Completable.fromAction {
            // replaceAll deletes the existing rows before inserting, so saving an empty list
            // leaves the table empty.
            dao.replaceAll(cards.map {
                FeaturedCardInfoEntity(
                    type = it.type,
                    description = it.description.value,
                    destinationUrl = it.destinationUrl
                )
            })
        }.subscribeOn(Schedulers.io())
}
