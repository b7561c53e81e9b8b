/*
 * Adapts the Room pop-up DAO to the domain contract, saving the state row before its buttons and
 * reading both back as one domain object.
 */
package com.velvaren.syvazo.storage.infopopup

import com.velvaren.syvazo.domain.infopopup.InfoPopUpId
import com.velvaren.syvazo.domain.infopopup.InfoPopUpState
import com.velvaren.syvazo.storage.toInfoPopUpState
import io.reactivex.Completable
import io.reactivex.Maybe

class InfoPopUpStateDaoImpl(private val roomInfoPopUpStateDao: RoomInfoPopUpStateDao) : InfoPopUpStateDao {

    /**
     * Both inserts are Room Completables, so nothing is written until the result is subscribed;
     * andThen starts the button insert only after the state insert completes.
     */
    override fun save(infoPopUpState: InfoPopUpState): Completable =
        roomInfoPopUpStateDao.insertState(DBInfoPopUpState(infoPopUpState))
            .andThen(
                // Nothing more to insert when the pop-up has no buttons
                infoPopUpState.infoPopUp.buttons?.let { infoPopUpButtons ->
                    roomInfoPopUpStateDao.insertButtons(*infoPopUpButtons.map { DBInfoPopUpButton(it) }.toTypedArray())
                } ?: Completable.complete()
            )

    override fun findById(infoPopUpId: InfoPopUpId): Maybe<InfoPopUpState> =
        roomInfoPopUpStateDao.findWithButtons(infoPopUpId.value)
            .map(::mapToDomain)

    /**
     * Deletes state rows synchronously; this query does not touch the button table.
     */
    override fun clear() =
        roomInfoPopUpStateDao.clear()

    private fun mapToDomain(it: DBInfoPopUpStateWithButtons) = it.toInfoPopUpState()
}
