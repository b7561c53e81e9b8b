/*
 * Fetches privacy settings when asked and turns them into screen arguments. The outcome is
 * reported as a one-shot event through a channel, which is exposed as a Flow. The Rx subscription
 * is held in a CompositeDisposable that is cleared in onCleared.
 */
package com.velvaren.syvazo.gdpr.blocked.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.error.NoContentError
import com.velvaren.syvazo.domain.gdpr.PrivacySettingsSource
import com.velvaren.syvazo.gdpr.settings.view.GdprPrivacySettingsArgs
import com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class GdprContentBlockingViewModel(
    private val consentManager: VelvarenGdprSettingsFacade
) : BaseViewModel() {

    /**
     * Default rendezvous channel: send suspends until a collector receives, and receiveAsFlow
     * hands each event to only one collector.
     */
    private val eventChannel = Channel<GdprContentBlockingEvent>()
    val events: Flow<GdprContentBlockingEvent> = eventChannel.receiveAsFlow()

    private val disposables = CompositeDisposable()

    /**
     * Each call starts a new subscription. If the Maybe completes empty, neither callback runs and
     * no event is sent.
     */
    fun openPrivacySettings() {
        disposables.add(
            getPrivacySettingsArgs()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onArgsRetrieved, ::onRetrieveArgsFailed)
        )
    }

    /**
     * The source is always CHAT for arguments built here.
     */
    private fun getPrivacySettingsArgs(): Maybe<GdprPrivacySettingsArgs> = consentManager.getPrivacySettings()
        .map { settings -> GdprPrivacySettingsArgs(settings.privacyData, PrivacySettingsSource.CHAT) }

    private fun onArgsRetrieved(args: GdprPrivacySettingsArgs) {
        sendEvent(OpenPrivacySettings(args))
    }

    private fun onRetrieveArgsFailed(throwable: Throwable) {
        sendEvent(OpenAppError(NoContentError(throwable)))
    }

    /**
     * Launched in viewModelScope because send suspends. Pending sends are cancelled when that
     * scope is cancelled on clearing.
     */
    private fun sendEvent(event: GdprContentBlockingEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    override fun onCleared() {
        super.onCleared()

        disposables.clear()
    }
}
