/*
 * Starts the Medallia survey SDK for an Application, chaining the initialization Completable
 * through R and b with an observer built by createInitObserver.
 */
package com.velvaren.syvazo.survey.usecase

import android.app.Application
import com.velvaren.syvazo.common.reactive.RxCompletableObserver
import com.velvaren.syvazo.survey.medallia.InitializeMedalliaSdk
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class InitializeSurveysEngine(
    private val initializeMedalliaSdk: InitializeMedalliaSdk,
) {

    /**
     * Survey engine initializer.
     */
    fun initializeSurveys(application: Application) {
        initializeMedalliaSdk
            .initialize(application)
            .R(Schedulers.c())
            .b(createInitObserver())
    }

    /**
     * Only an error handler is set, so a failed start goes to onInitializeError, which logs it at
     * debug level instead of rethrowing to callers.
     */
    fun createInitObserver(): RxCompletableObserver = RxCompletableObserver.Companion.create().onError { throwable ->
        onInitializeError(throwable)
    }

    companion object {

        private fun onInitializeError(throwable: Throwable) {
            Timber.d(throwable, "Medallia: An error occurred while initializing survey engine.")
        }
    }
}
