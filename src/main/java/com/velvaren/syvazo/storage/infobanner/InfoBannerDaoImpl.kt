/*
 * Adapts the Room banner DAO to the domain contract, mapping between entities and domain state in
 * both directions.
 */
package com.velvaren.syvazo.storage.infobanner

import com.velvaren.syvazo.domain.banner.infobanner.InfoBannerState
import com.velvaren.syvazo.domain.banner.infobanner.InfoBannerType
import com.velvaren.syvazo.storage.toInfoBannerState
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

class InfoBannerDaoImpl(private val infoBannerDao: RoomInfoBannerDao) : InfoBannerDao {

    /**
     * Runs the insert on the calling thread; because of REPLACE, a second save for the same type
     * overwrites the earlier row.
     */
    override fun save(infoBannerState: InfoBannerState) =
        infoBannerDao.insert(DBInfoBannerState(infoBannerState))

    override fun delete(type: InfoBannerType) =
        infoBannerDao.deleteByType(type.value)

    /**
     * The query runs on the IO scheduler, and a missing row completes the Maybe without a value.
     */
    override fun findByType(type: InfoBannerType): Maybe<InfoBannerState> =
        infoBannerDao.findByType(type.value)
            .subscribeOn(Schedulers.io())
            .map(::mapToDomain)

    private fun mapToDomain(it: DBInfoBannerState) = it.toInfoBannerState()
}
