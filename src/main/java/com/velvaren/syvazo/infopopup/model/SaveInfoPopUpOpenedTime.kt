package com.velvaren.syvazo.infopopup.model

import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.velvaren.syvazo.domain.infopopup.InfoPopUp
import com.velvaren.syvazo.domain.infopopup.InfoPopUpState
import io.reactivex.Completable

/**
 * Saves now as the time the pop-up was opened, keeping the rest of its saved state; a pop-up with
 * no saved state gets a fresh one.
 */
class SaveInfoPopUpOpenedTime(private val infoPopUpRepository: InfoPopUpRepository) {

    fun execute(popup: InfoPopUp): Completable =
        infoPopUpRepository.findState(popup.id)
            .toSingle(InfoPopUpState(popup))
            .flatMapCompletable { state -> infoPopUpRepository.saveState(state.copy(openedTime = LocalDateTime.now())) }
}
