/*
 * Holds the form as one immutable ui state in a state flow and replaces that state on each action;
 * the sheet collects it. Validation writes an error, or its absence, for first name, last name and
 * phone number together. Save runs validation first, so every save click refreshes all three
 * errors. The update runs on the io scheduler and reports back on the main thread. It is disposed
 * when the view model is cleared.
 */
package com.velvaren.syvazo.subscriptionpurchase.personal.viewmodel

import androidx.lifecycle.ViewModel
import com.velvaren.syvazo.platformanalytics.SubscriptionFreeAnalytics
import com.velvaren.syvazo.subscriptionpurchase.personal.composable.LoyaltyDetailsFormUiState
import com.velvaren.syvazo.subscriptionpurchase.personal.model.LoyaltyDetailsFormBuilder
import com.velvaren.syvazo.subscriptionpurchase.personal.model.LoyaltyDetailsFormValidator
import com.velvaren.syvazo.subscriptionpurchase.personal.view.LoyaltyDetailsFormArgs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The loyalty details form: holds the fields that [formArgs] fill in, checks each one when a field
 * loses focus or on save, and saves the account data only while no field shows an error; [isSaved]
 * turns true once the backend took it. A failed save leaves the form as it was for another try.
 */
class LoyaltyDetailsFormViewModel(
    private val analytics: SubscriptionFreeAnalytics,
    formArgs: LoyaltyDetailsFormArgs,
    private val formBuilder: LoyaltyDetailsFormBuilder,
    private val useCases: LoyaltyDetailsFormUseCases,
    private val validator: LoyaltyDetailsFormValidator,
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * Starts from formArgs. After that, only the update helpers and validate replace the state.
     */
    private val _state = MutableStateFlow(LoyaltyDetailsFormUiState.fromArgs(formArgs))
    val state: StateFlow<LoyaltyDetailsFormUiState> = _state.asStateFlow()

    /**
     * The shown code only ever sets this to true, never back to false, and the sheet dismisses
     * when it becomes true.
     */
    private val _isSaved = MutableStateFlow(false)
    val isSaved: StateFlow<Boolean> = _isSaved.asStateFlow()

    fun handleAction(action: LoyaltyDetailsFormAction) {
        when (action) {
            is LoyaltyDetailsFormAction.FirstNameChange -> _state.value = _state.value.updateFirstName(action.value)
            is LoyaltyDetailsFormAction.LastNameChange -> _state.value = _state.value.updateLastName(action.value)
            is LoyaltyDetailsFormAction.PhoneNumberChange -> _state.value = _state.value.updatePhoneNumber(action.value)
            is LoyaltyDetailsFormAction.MarketingConsentChange -> _state.value = _state.value.updateMarketingConsent(action.isChecked)
            LoyaltyDetailsFormAction.FieldFocusLost -> validate()
            LoyaltyDetailsFormAction.SaveClick -> save()
        }
    }

    private fun validate() {
        val current = _state.value
        _state.value = current.copy(
            firstNameError = validator.validateFirstName(current.firstName.orEmpty()),
            lastNameError = validator.validateLastName(current.lastName.orEmpty()),
            phoneNumberError = validator.validatePhoneNumber(current.phoneNumber.orEmpty()),
        )
    }

    private fun save() {
        // Tracked on every click, before validation, so clicks that fail validation are counted
        // too.
        analytics.trackSaveLoyaltyCardClick()
        validate()
        val current = _state.value
        // Stops before any network call when any field has an error. The errors that validate just
        // set stay on screen.
        if (!current.hasNoErrors()) return
        disposables.add(
            useCases.updateLoyaltyDetails.updateLoyaltyDetails(formBuilder.buildUserAccountData(current))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { resource ->
                    if (resource.hasData()) {
                        // Only a resource with data tracks the save and sets isSaved. Any other
                        // emission leaves both untouched.
                        analytics.trackLoyaltyCardSaved()
                        _isSaved.value = true
                    }
                }
        )
    }

    override fun onCleared() {
        // clear disposes a save still in flight, so its result never reaches the state flows after
        // the view model is cleared.
        disposables.clear()
        super.onCleared()
    }
}
