/*
 * Sits between the network and the pop-up state DAO. fetchInfoPopUps streams remote pop-ups
 * wrapped in Resource values, while clearState, findState and saveState read and write the stored
 * InfoPopUpState, which is keyed by InfoPopUpId.
 */
package com.velvaren.syvazo.infopopup.model

import com.velvaren.syvazo.domain.infopopup.InfoPopUp
import com.velvaren.syvazo.domain.infopopup.InfoPopUpId
import com.velvaren.syvazo.domain.infopopup.InfoPopUpState
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.storage.infopopup.InfoPopUpStateDao
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class InfoPopUpRepository(
    private val network: Network,
    private val infoPopUpStateDao: InfoPopUpStateDao
) {
    fun clearState() = infoPopUpStateDao.clear()

    /**
     * subscribeOn moves the network fetch onto the Schedulers.io() scheduler, so callers may
     * subscribe from any thread.
     */
    fun fetchInfoPopUps(): Observable<Resource<InfoPopUp>> =
        network.fetchNotifications()
            .subscribeOn(Schedulers.io())
            .toResourceObservable()

    /**
     * Completes empty when no state is stored for the id, and LoadInfoPopUp reads that empty case
     * as a pop-up that has never been recorded.
     */
    fun findState(infoPopUpId: InfoPopUpId): Maybe<InfoPopUpState> =
        infoPopUpStateDao.findById(infoPopUpId)

    fun saveState(infoPopUpState: InfoPopUpState): Completable =
        infoPopUpStateDao.save(infoPopUpState)
}
