/*
 * Drives the SMS code screen. resetCodeRequest reads the attempt count and code length from remote
 * config, builds a fresh view entity and requests a code. Countdown seconds from that request are
 * folded into viewEntity by applyCountdown. extractCode pulls a digit run of the configured length
 * out of an incoming message and posts it on smsCodeEvent. verifySmsCode sends a code to the
 * repository and either posts successEvent or spends one of attemptsLeft. extractCode and the
 * countdown code read viewEntity.value, which resetCodeRequest fills with the configured length.
 */
package com.velvaren.syvazo.storeonboarding.phonenumberverification.smscode.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.SmsCode
import com.velvaren.syvazo.domain.navigation.Event
import com.velvaren.syvazo.domain.phonenumberverification.PhoneNumberVerificationError
import com.velvaren.syvazo.domain.phonenumberverification.PhoneNumberVerificationSuccess
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.storeonboarding.ModuleNavigator
import com.velvaren.syvazo.storeonboarding.R
import com.velvaren.syvazo.storeonboarding.analytics.AnalyticEventSender
import com.velvaren.syvazo.storeonboarding.phonenumberverification.model.PhoneNumberRepository
import com.velvaren.syvazo.storeonboarding.phonenumberverification.smscode.model.RetrieveSmsCode
import com.velvaren.syvazo.storeonboarding.phonenumberverification.smscode.view.SmsCodeArgs
import com.velvaren.syvazo.storeonboarding.phonenumberverification.smscode.view.SmsCodeViewEntity
import com.velvaren.syvazo.storeonboardingcommon.step.model.SummaryStep
import com.velvaren.syvazo.storeonboardingcommon.step.model.SummaryStepsChanger
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

internal class SmsCodeViewModel(
    private val args: SmsCodeArgs,
    private val retrieveSmsCode: RetrieveSmsCode,
    private val phoneNumberRepository: PhoneNumberRepository,
    private val remoteConfig: RemoteConfigDataHolder,
    private val moduleNavigator: ModuleNavigator,
    private val stepsChanger: SummaryStepsChanger,
    private val analyticEventSender: AnalyticEventSender
) : AutoDisposableViewModel() {
    /**
     * Set only by checkTimerAndRetry and cleared by resetCodeRequest; while true, applyCountdown
     * shows the remaining-time label.
     */
    private var timerRunning: Boolean = false
    /**
     * Errors still shown inline before the resend flow opens; with a configured 3, errors one to
     * three count down to 0 and the fourth opens the resend flow.
     */
    private var attemptsLeft: Int = 0
    val viewEntity = VelvarenLiveData<SmsCodeViewEntity>()
    val smsCodeEvent = VelvarenLiveEvent<SmsCode>()
    val errorEvent = VelvarenLiveEvent<Label>()
    val finishEvent = VelvarenLiveEvent<Event>()
    val successEvent = VelvarenLiveEvent<Event>()

    internal fun resetCodeRequest() {
        timerRunning = false
        attemptsLeft = remoteConfig.smsCodeVerificationAttempts()
        val remoteSmsCodeLength = remoteConfig.smsCodeLength()
        // A fresh entity drops any countdown, label or loading state left from an earlier request.
        viewEntity.value = SmsCodeViewEntity(smsCodeLength = remoteSmsCodeLength)
        retrieveSmsCode()
    }

    internal fun extractCode(message: String) {
        val smsCodeLength = viewEntity.value.smsCodeLength
        // With a length of 4 the pattern is "[0-9]{4}", and only the first match counts, so "Code
        // 123456" yields "1234"; a message with no match posts nothing.
        Regex("[0-9]{$smsCodeLength}").find(message)?.value?.let(::SmsCode)
            ?.let(smsCodeEvent::postValue)
    }

    internal fun changeSummaryStep() {
        stepsChanger.changeStep(SummaryStep.VERIFY_PHONE_NUMBER)
    }

    /**
     * Each data item is a remaining-seconds value. Results are observed on the main thread because
     * the handlers write viewEntity.value, and the subscription is tied to this view model's
     * scope.
     */
    internal fun retrieveSmsCode() {
        retrieveSmsCode.requestSmsCode(args.phoneNumber)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                it.ifData(::applyCountdown)
                it.ifError(moduleNavigator::showError)
            }
    }

    private fun applyCountdown(remainingTimeSeconds: Long) {
        with(viewEntity.value) {
            // The countdown label is only shown after a resend was attempted while the timer was still running
            val resendRemainingTime = when {
                // For example, 30 seconds with timerRunning gives a label carrying 30; at 0, or
                // before any resend tap, the label is cleared.
                remainingTimeSeconds != 0L && timerRunning ->
                    Label.fromResource(R.string.sms_code_resend_remaining_time, remainingTimeSeconds)
                else -> null
            }
            viewEntity.value =
                copy(
                    remainingTimeSeconds = remainingTimeSeconds.toInt(),
                    resendRemainingTime = resendRemainingTime
                )
        }
    }

    /**
     * Runs a new request and finishes only once the countdown has reached 0 or below; otherwise it
     * just raises timerRunning so the next ticks show the remaining-time label.
     */
    internal fun checkTimerAndRetry() {
        timerRunning = viewEntity.value.remainingTimeSeconds > 0
        if (timerRunning.not()) {
            analyticEventSender.trackDismiss()
            retrieveSmsCode()
            finishEvent.postValue(Event())
        }
    }

    internal fun trackCodeNotReceived() {
        analyticEventSender.trackBack()
    }

    internal fun verifySmsCode(smsCode: SmsCode) {
        analyticEventSender.trackSkip()
        // isLoading is raised before subscribing, and doFinally lowers it again on success, error
        // or disposal.
        viewEntity.value = viewEntity.value.copy(isLoading = true)
        phoneNumberRepository.verifySmsCode(smsCode)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewEntity.value = viewEntity.value.copy(isLoading = false) }
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                // Data and error are checked separately, so a result carrying both would run both
                // branches.
                it.data?.also {
                    when (it) {
                        is PhoneNumberVerificationError -> handleVerifyError(it)
                        is PhoneNumberVerificationSuccess -> {
                            analyticEventSender.trackOpen()
                            successEvent.postValue(Event())
                        }
                    }
                }
                it.error?.also(moduleNavigator::showError)
            }
    }

    private fun handleVerifyError(verifyingError: PhoneNumberVerificationError) {
        // No attempts left: leave this screen and open the resend flow
        if (attemptsLeft == 0) {
            // The finish event is posted before the resend screen is opened with the step entities
            // from the args.
            finishEvent.postValue(Event())
            moduleNavigator.openResendSmsCode(args.stepViewEntities)
        } else {
            attemptsLeft = attemptsLeft - 1
            errorEvent.postValue(Label.fromText(verifyingError.message))
        }
    }
}
