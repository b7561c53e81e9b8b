/*
 * Starts remote config initialisation with consents when a shortcut is clicked, and only logs the
 * outcome through Timber. Every run's subscription is held in one CompositeDisposable, which is
 * cleared when the ViewModel is cleared.
 */
package com.velvaren.syvazo.main.viewmodel

import androidx.lifecycle.ViewModel

import com.velvaren.syvazo.usecase.InitRemoteConfigWithConsents

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

internal class MainViewModel(
    private val initRemoteConfigWithConsents: InitRemoteConfigWithConsents,
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * Each click subscribes a new run without checking for one already in flight; success and
     * failure are only logged.
     */
    fun onShortcutClick() {
        disposables.add(
            initRemoteConfigWithConsents.execute()
                .subscribe(
                    { onInitRemoteConfigSuccess() },
                    { onInitFailed(throwable = it) },
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes all held subscriptions but keeps the container usable, so callbacks from
        // pending runs no longer fire after the ViewModel is cleared.
        disposables.clear()
    }

    private fun onInitFailed(throwable: Throwable) {
        Timber.e(throwable, "Remote config with consents initialization failed.")
    }

    private fun onInitRemoteConfigSuccess() {
        Timber.i("Remote config with consents has been initialized properly.")
    }
}
