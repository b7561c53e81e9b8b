/*
 * Keeps the change-account-data form on screen and saves the user's personal data. The form's
 * state comes from the factory once, when the view model is built, and is exposed read-only as a
 * state flow. Saving calls the repository on an io thread and handles the answer on the main
 * thread. The subscription is tied to this view model, so it is disposed with it. One answer
 * drives the two one-shot events: a success fires `savedEvent` and a failure fires `errorEvent`.
 */
package com.velvaren.syvazo.changeaccountdata.viewmodel

import com.velvaren.syvazo.account.model.AccountRepository
import com.velvaren.syvazo.changeaccountdata.viewmodel.factory.AccountDataFactory
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.APIUserPersonalData
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.navigation.Event
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.platformanalytics.AccountAnalytics
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the change-account-data form's state: its rules from [accountDataFactory]. Saving sends
 * the names and the phone number (none when blank) to the shop; [savedEvent] follows its answer,
 * a refusal goes to [errorEvent].
 */
class ChangeAccountDataViewModel(
    private val analytics: AccountAnalytics,
    private val navigator: AppNavigator,
    private val accountDataFactory: AccountDataFactory,
    private val accountRepository: AccountRepository,
    private val resources: AccountDataResources,
) : AutoDisposableViewModel() {

    /**
     * The flow starts from the factory's form, and in this class it is only ever read through
     * `uiState`.
     */
    private val mutableUiState = MutableStateFlow(accountDataFactory.createForm())
    val uiState: StateFlow<AccountDataUiState> = mutableUiState.asStateFlow()

    /**
     * Each of these events is fired once per save answer, never both for the same answer.
     */
    val savedEvent = VelvarenLiveEvent<Event>()
    val errorEvent = VelvarenLiveEvent<AppError>()

    fun save(firstName: String, lastName: String, phoneNumber: String) {
        // `ifBlank` turns an empty or whitespace-only phone number such as "   " into null, so the
        // field is sent as absent. The names are sent exactly as typed, untrimmed.
        accountRepository.updatePersonalData(APIUserPersonalData(firstName, lastName, phoneNumber.ifBlank { null }))
            .toResourceObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { resource ->
                resource.ifData {
                    // The change is tracked before `savedEvent` fires and only on success, so a
                    // refused save is never counted.
                    analytics.trackMyPersonalDataChanged()
                    savedEvent.emit(Event())
                }
                // A refusal is passed on unchanged, and nothing in this view model retries it.
                resource.ifError { errorEvent.emit(it) }
            }
    }
}
