/*
 * Hands GDPR UI events to the view through a channel-backed flow. While resumed, it subscribes to
 * the consent event stream. It replaces that subscription on each resume and drops it on pause.
 * Privacy settings load on demand, and both paths reach the main thread before being queued
 * through sendEvent.
 */
package com.velvaren.syvazo.gdpr.framework.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velvaren.syvazo.gdpr.framework.GdprResources
import com.velvaren.syvazo.gdpr.framework.model.GdprEvents

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.disposables.SerialDisposable

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.receiveAsFlow

internal class GdprViewModel(
    private val resources: GdprResources,
    private val shouldShowConsents: GdprEvents,
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * A rendezvous channel: send suspends until a collector receives, so events wait rather than
     * drop while nobody collects.
     */
    private val eventChannel = Channel<GdprEvent>()

    val eventFlow = eventChannel.receiveAsFlow()

    private val disposables = CompositeDisposable()

    /**
     * Holds at most one consent subscription; setting a new one disposes the previous one, so
     * repeated resumes never stack subscriptions.
     */
    private val observeDisposable = SerialDisposable()

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        observeEvents()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Drops the consent event subscription while paused.
        observeDisposable.set(Disposables.empty())
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    private fun observeEvents() {
        shouldShowConsents.fetchConsentEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::sendEvent)
            .let(observeDisposable::set)
    }

    /**
     * Each call adds a separate subscription to the composite, which onCleared clears.
     */
    fun loadPrivacySettings() {
        resources.observeSettings()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { sendEvent(GdprEvent.OpenGdprPrivacy(it)) },
                { sendEvent(GdprEvent.OpenGdprPrivacyError(it)) },
            )
            .let(disposables::add)
    }

    private fun sendEvent(event: GdprEvent) {
        viewModelScope.launch {
            // launch lets the Rx callback return at once while send suspends until the flow is
            // collected.
            eventChannel.send(event)
        }
    }

}
