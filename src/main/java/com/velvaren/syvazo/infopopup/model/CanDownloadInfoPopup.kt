/*
 * Turns the GDPR settings facade's display flag into a download permission: it emits true only
 * when shouldDisplay() yields false, and it runs on the io scheduler.
 */
package com.velvaren.syvazo.infopopup.model

import com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade
import io.reactivex.Single

class CanDownloadInfoPopup(
    private val manager: VelvarenGdprSettingsFacade,
    private val withLogger: InfoPopUpLogger,
) {
    fun checkCanDownload(): Single<Boolean> =
        manager.shouldDisplay()
            .compose(withLogger)
            .map(false::equals)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
}
