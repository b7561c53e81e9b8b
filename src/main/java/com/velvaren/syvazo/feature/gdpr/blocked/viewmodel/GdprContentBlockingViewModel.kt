/*
 * Turns a request to open privacy settings into one navigation event. openPrivacySettings loads
 * the settings from the facade and wraps them in args tagged with the CHAT source. It then emits
 * OpenPrivacySettings with those args, or OpenAppError wrapping the failure in NoContentError.
 * Results are observed on the main thread and delivered through a rendezvous channel exposed as
 * eventFlow. Subscriptions are held in a composite that onCleared empties.
 */
package com.velvaren.syvazo.feature.gdpr.blocked.viewmodel

import androidx.lifecycle.viewModelScope

import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.error.NoContentError
import com.velvaren.syvazo.domain.gdpr.GdprPrivacySettings
import com.velvaren.syvazo.domain.gdpr.PrivacySettingsSource
import com.velvaren.syvazo.feature.gdpr.settings.model.args.GdprPrivacySettingsArgs
import com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import org.koin.android.annotation.KoinViewModel

@KoinViewModel
public class GdprContentBlockingViewModel(
        private val consentManager: VelvarenGdprSettingsFacade,
) : BaseViewModel() {

    private val disposables = CompositeDisposable()

    private val eventChannel = Channel<GdprContentBlockingEvent>(capacity = Channel.RENDEZVOUS)
    public val eventFlow: Flow<GdprContentBlockingEvent> = eventChannel.receiveAsFlow()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * If getPrivacySettings completes empty, map is skipped and openPrivacySettings subscribes
     * only success and error handlers, so no event is sent.
     */
    private fun loadPrivacySettingsArgs(): Maybe<GdprPrivacySettingsArgs> =
            consentManager.getPrivacySettings()
                    .map(::mapToArgs)

    private fun mapToArgs(settings: GdprPrivacySettings): GdprPrivacySettingsArgs =
            GdprPrivacySettingsArgs(
                    settings = settings.data,
                    source = PrivacySettingsSource.CHAT,
            )

    public fun sendEvent(event: GdprContentBlockingEvent) {
        // Each event is sent in its own coroutine, because send suspends until a collector
        // receives it.
        viewModelScope.launch { eventChannel.send(event) }
    }

    private fun onArgsRetrieved(args: GdprPrivacySettingsArgs) {
        sendEvent(OpenPrivacySettings(args))
    }

    private fun onRetrieveArgsFailed(throwable: Throwable) {
        // Any error, including one thrown while mapping, is reported as an app error.
        sendEvent(OpenAppError(NoContentError(throwable)))
    }

    /**
     * Every call starts an independent load, so repeated calls can each emit their own event.
     */
    public fun openPrivacySettings() {
        disposables.add(
                loadPrivacySettingsArgs()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(::onArgsRetrieved, ::onRetrieveArgsFailed)
        )
    }
}
