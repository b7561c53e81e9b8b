/*
 * Validates the change-password form and sends a valid one through `AccountRepository`. The
 * requirements are recomputed on each edit of the new password, and the same check is run again on
 * submit. Submit goes through validation first: a failing form only emits field errors, while a
 * passing one raises `loading`, calls the repository on an io thread and reports on the main
 * thread. On success the new session is started before the screen hears of it.
 */
package com.velvaren.syvazo.changepassword.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvaren.syvazo.account.model.AccountRepository
import com.velvaren.syvazo.account.viewmodel.PasswordRequirements
import com.velvaren.syvazo.authstate.session.SessionStateChanger
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.Password
import com.velvaren.syvazo.domain.auth.SignInSuccess
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.navigation.Event
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.platformanalytics.AccountAnalytics
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The change-password form: the current password must be given, the new one must meet
 * [PasswordRequirements], and the repeat must match it. A valid
 * form is sent to the shop; its answer carries the session's new tokens, which replace the old
 * ones, and the screen closes. A refusal goes to [errorEvent].
 */
class ChangePasswordViewModel(
    private val accountRepository: AccountRepository,
    private val sessionStateChanger: SessionStateChanger,
    private val accountAnalytics: AccountAnalytics,
) : AutoDisposableViewModel() {

    /**
     * These are the checks the screen can mark on a field, one per input.
     */
    enum class FieldError { CURRENT_MISSING, REQUIREMENTS_NOT_MET, REPEAT_DIFFERS }

    /**
     * The requirements start from an empty `PasswordRequirements()` until the first edit of the
     * new password.
     */
    private val mutableRequirements = MutableLiveData(PasswordRequirements())
    val requirements: LiveData<PasswordRequirements> = mutableRequirements

    /**
     * The flag is true from sending until any answer, data or error, arrives.
     */
    private val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading

    val fieldErrorsEvent = VelvarenLiveEvent<Set<FieldError>>()
    val errorEvent = VelvarenLiveEvent<AppError>()
    val passwordChangedEvent = VelvarenLiveEvent<Event>()

    fun onNewPasswordChanged(newPassword: String) {
        mutableRequirements.value = PasswordRequirements(Password(newPassword))
    }

    fun submit(currentPassword: String, newPassword: String, repeatedPassword: String) {
        val errors = validate(currentPassword, newPassword, repeatedPassword)
        // Invalid input never reaches the repository, and all failing checks are reported together
        // in a single event.
        if (errors.isNotEmpty()) {
            fieldErrorsEvent.emit(errors)
            return
        }
        mutableLoading.value = true
        // `doOnSuccess` runs on the io thread before the result goes downstream. Tokens from a
        // `SignInSuccess` therefore replace the session before `passwordChangedEvent` fires, and
        // results of any other kind start no session.
        accountRepository.changePassword(Password(currentPassword), Password(newPassword))
            .doOnSuccess { result -> if (result is SignInSuccess) sessionStateChanger.startSession(result.tokens) }
            .toResourceObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { resource ->
                mutableLoading.value = false
                // The change is tracked before the event and only when the answer carries data.
                resource.ifData {
                    accountAnalytics.trackPasswordChanged()
                    passwordChangedEvent.emit(Event())
                }
                // The error is passed on as is and also ends loading, because loading is reset
                // above for every answer.
                resource.ifError { errorEvent.emit(it) }
            }
    }

    /**
     * Every check runs, so one submit can collect up to three errors. For example, current "", new
     * "abc" failing the requirements, and repeat "abd" give all three.
     */
    private fun validate(currentPassword: String, newPassword: String, repeatedPassword: String): Set<FieldError> =
        buildSet {
            // Only an empty string counts as missing, so a current password of spaces is accepted
            // and sent.
            if (currentPassword.isEmpty()) add(FieldError.CURRENT_MISSING)
            if (!PasswordRequirements(Password(newPassword)).isFulfilled) add(FieldError.REQUIREMENTS_NOT_MET)
            // This is an exact, case-sensitive comparison of the raw strings.
            if (repeatedPassword != newPassword) add(FieldError.REPEAT_DIFFERS)
        }
}
