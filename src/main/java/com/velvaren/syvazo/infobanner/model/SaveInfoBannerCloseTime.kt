/*
 * Records when a banner of a given type was closed: saveCloseTime stores the current time and the
 * hiding period, which LoadInfoBanner.shouldShowBanner later compares against the current time.
 */
package com.velvaren.syvazo.infobanner.model

import com.velvaren.syvazo.domain.banner.infobanner.InfoBannerState
import com.velvaren.syvazo.domain.banner.infobanner.InfoBannerType
import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.velvaren.syvazo.storage.infobanner.InfoBannerDao

import org.koin.core.annotation.Singleton

@Singleton
class SaveInfoBannerCloseTime(private val dao: InfoBannerDao) {

    fun saveCloseTime(type: InfoBannerType, hidingTimeInSeconds: Int) {
        dao.save(InfoBannerState(type, LocalDateTime.now(), hidingTimeInSeconds))
    }
}
