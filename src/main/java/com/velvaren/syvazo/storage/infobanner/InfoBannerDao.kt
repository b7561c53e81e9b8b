/*
 * Storage contract for info banner state, keyed by banner type, with a lookup that may yield no
 * value.
 */
package com.velvaren.syvazo.storage.infobanner

import com.velvaren.syvazo.domain.banner.infobanner.InfoBannerState
import com.velvaren.syvazo.domain.banner.infobanner.InfoBannerType
import io.reactivex.Maybe

interface InfoBannerDao {

    fun save(infoBannerState: InfoBannerState)
    fun delete(type: InfoBannerType)
    fun findByType(type: InfoBannerType): Maybe<InfoBannerState>
}
