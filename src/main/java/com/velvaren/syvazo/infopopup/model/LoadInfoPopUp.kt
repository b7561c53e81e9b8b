/*
 * Drives the info pop-up flow. Once the GDPR check allows a download, it fetches pop-ups, records
 * the pop-up id in the user state and reconciles the stored state, then either navigates to the
 * pop-up or loads the home widget. Each stage subscribes to the next inside the previous stage's
 * callback, so the order is always check, fetch, save, show.
 */
package com.velvaren.syvazo.infopopup.model

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.popover.HomePopoverNotifier
import com.velvaren.syvazo.common.reactive.RxMaybeObserver
import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.error.NoContentError
import com.velvaren.syvazo.domain.infopopup.InfoPopUp
import com.velvaren.syvazo.domain.infopopup.InfoPopUpId
import com.velvaren.syvazo.domain.infopopup.InfoPopUpState
import com.velvaren.syvazo.infopopup.widget.InfoPopUpWidgetProvider
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.userstate.UserStateChanger
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class LoadInfoPopUp(
    private val appNavigator: AppNavigator,
    private val canDownloadInfoPopup: CanDownloadInfoPopup,
    private val infoPopUpWidgetProvider: InfoPopUpWidgetProvider,
    private val errorAnalytics: ErrorAnalytics,
    private val popover: HomePopoverNotifier,
    private val repository: InfoPopUpRepository,
    private val userStateHolder: UserStateChanger,
) {
    fun checkDownloadAndShow() {
        // A false result is filtered out, so the Maybe completes empty and nothing is fetched.
        canDownloadInfoPopup.checkCanDownload()
            .filter(true::equals)
            .subscribe(RxMaybeObserver.create { receiveInfoPopup() })
    }

    private fun receiveInfoPopup() {
        // For each emitted resource, any data goes to onReceiveSuccess and any error goes to
        // onReceiveError.
        repository.fetchInfoPopUps().subscribe { resource ->
            resource.ifData(::onReceiveSuccess)
            resource.ifError(::onReceiveError)
        }
    }

    private fun onReceiveSuccess(fetchedInfoPopUp: InfoPopUp) {
        userStateHolder.setInfoPopUpId(fetchedInfoPopUp.id.value)
        // The pop-up is shown only after the save chain completes, so checkHidden sees the
        // reconciled state.
        saveFetchedPopUp(fetchedInfoPopUp).subscribe { showPopUp(fetchedInfoPopUp) }
    }

    private fun saveFetchedPopUp(fetchedInfoPopUp: InfoPopUp) =
        repository.findState(fetchedInfoPopUp.id).doOnComplete {
            repository.saveState(InfoPopUpState(fetchedInfoPopUp)).subscribe()
        }.flatMapCompletable { state ->
            if (state.infoPopUp.id != fetchedInfoPopUp.id) {
                repository.clearState()
                repository.saveState(state)
            } else {
                // When the stored state has the same id, nothing needs to be written.
                Completable.complete()
            }
        }

    private fun showPopUp(infoPopUp: InfoPopUp) {
        checkHidden(infoPopUp.id, infoPopUp.hidingTimeInSeconds)
            .filter {
                if (!it) infoPopUpWidgetProvider.loadWidget(popover::notifyPopover) else popover.notifyPopover(true)
                it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { appNavigator.showInfoPopUp(infoPopUp) }
    }

    /**
     * For example, with hidingTimeInSeconds 3600, opened at epoch second 1000 and now at 5000,
     * 4000 seconds have passed, so the result is true if the pop-up has not expired.
     */
    private fun isReadyToHide(hidingTimeInSeconds: Int, infoPopUpState: InfoPopUpState): Boolean {
        val now = LocalDateTime.now().toEpochSeconds()
        // A missing opened time counts as epoch 0, so the elapsed time is all of now's epoch
        // seconds.
        val openedTimeOfInfoPopUp = infoPopUpState.openedTime?.toEpochSeconds() ?: 0
        val allSecondsPassed = now - openedTimeOfInfoPopUp
        return (isStillValid(infoPopUpState.infoPopUp.expiredDate) && hasElapsed(
            allSecondsPassed,
            hidingTimeInSeconds.toLong()
        ))
    }

    private fun isStillValid(expiredDate: org.threeten.bp.LocalDateTime?): Boolean =
        expiredDate?.isAfter(org.threeten.bp.LocalDateTime.now()) ?: isValidWithoutExpiry()

    // An info pop-up without an expiry date never expires.
    private fun isValidWithoutExpiry() = true

    /**
     * The check is inclusive, so exactly 3600 seconds against a duration of 3600 counts as
     * elapsed.
     */
    private fun hasElapsed(currentDuration: Long, duration: Long) = currentDuration >= duration

    private fun checkHidden(
        infoPopUpId: InfoPopUpId,
        hidingTimeInSeconds: Int
    ): Single<Boolean> {
        return repository.findState(infoPopUpId)
            .map { infoPopUpState -> isReadyToHide(hidingTimeInSeconds, infoPopUpState) }
            .switchIfEmpty(Single.just(true))
    }

    private fun onReceiveError(appError: AppError) {
        // Only NoContentError wipes the stored state and the user data, and it is reported wrapped
        // in NoInfoPopUpContentException.
        if (appError is NoContentError) {
            repository.clearState()
            userStateHolder.clearUser()
            errorAnalytics.logError(NoInfoPopUpContentException(appError.toThrowable()))
        }
        // Every error, including NoContentError, ends by notifying the popover with false.
        popover.notifyPopover(false)
    }

}
