package com.velvaren.syvazo.storeonboardingcommon.model.usecase

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.viewmodel.AutoDisposer
import com.velvaren.syvazo.storeonboardingcommon.model.StoreSessionRepository
import com.velvaren.syvazo.storeonboardingcommon.step.model.SummaryStepsChanger
import com.velvaren.syvazo.storestate.StoreStateChanger
import com.velvaren.syvazo.storestate.StoreStateHolder
import com.velvaren.syvazo.userstate.UserStateChanger
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Use case for exiting store mode.
 *
 * It ends the user's current store session and resets the store mode state of the app.
 *
 */
class ExitStoreModeUseCase(
        private val autoDisposer: AutoDisposer,
        private val storeSessionRepository: StoreSessionRepository,
        private val summaryStepsChanger: SummaryStepsChanger,
        private val userStateChanger: UserStateChanger,
        private val storeStateChanger: StoreStateChanger,
        private val storeStateHolder: StoreStateHolder,
        private val appNavigator: AppNavigator
) {

    /**
     * Returns right after subscribing. Navigation to customer service happens later on both
     * success and error, and never happens if autoDisposer disposes the subscription first.
     */
    fun execute() {
        // Local steps and store mode are reset before the request, so they are cleared even if
        // ending the session fails.
        summaryStepsChanger.resetSteps()
        userStateChanger.clearSession()

        // The store id is read here, before clearStoreState below wipes it. Moving this call after
        // that line would end the session with a cleared id.
        storeSessionRepository.endStoreSession(storeStateHolder.storeGold5Id())
            .observeOn(AndroidSchedulers.mainThread()) // navigation happens on the main thread
            .`as`(AutoDispose.autoDisposable<Any>(autoDisposer))
            .subscribe(
                { navigateAfterExit() },
                { e -> onExitError(e) }
            )

        // Runs without waiting for the request, so store state is cleared whatever the request's
        // outcome.
        storeStateChanger.clearStoreState()
    }

    private fun navigateAfterExit() =
        appNavigator.openCustomerService()

    private fun onExitError(it: Throwable) {
        // navigate away even if ending the session failed
        appNavigator.openCustomerService()
    }

}
