/*
 * Storage contract for pop-up state: save as a deferred Completable, look up by id, and clear all.
 */
package com.velvaren.syvazo.storage.infopopup

import com.velvaren.syvazo.domain.infopopup.InfoPopUpId
import com.velvaren.syvazo.domain.infopopup.InfoPopUpState
import io.reactivex.Completable
import io.reactivex.Maybe

interface InfoPopUpStateDao {

    fun save(infoPopUpState: InfoPopUpState): Completable

    fun findById(infoPopUpId: InfoPopUpId): Maybe<InfoPopUpState>

    fun clear()
}
