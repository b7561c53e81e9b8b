/*
 * Room entity storing, per info banner type, when the banner was closed and how many seconds it
 * stays hidden.
 */
package com.velvaren.syvazo.storage.infobanner

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.velvaren.syvazo.domain.banner.infobanner.InfoBannerState
import com.velvaren.syvazo.domain.datetime.LocalDateTime

@Entity
class DBInfoBannerState(
    @PrimaryKey
    var type: String,
    var closedTime: LocalDateTime,
    var hidingTimeInSeconds: Int
) {
    /**
     * Uses the type's value string as the key, so each banner type maps to one row.
     */
    constructor(infoBannerState: InfoBannerState) :
        this(
            type = infoBannerState.type.value,
            closedTime = infoBannerState.closedTime,
            hidingTimeInSeconds = infoBannerState.hidingTimeInSeconds
        )

    companion object
}
