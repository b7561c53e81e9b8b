/*
 * Drives the screen that shows a phone number already on record and asks the user to confirm it.
 * observePhoneNumber has to run first: it loads the number from PhoneNumberRepository and, on
 * success, records analytics and publishes a view entity through viewEntityLiveData. A
 * NoContentError sends the user to the manual form instead, and any other error records a close
 * event and shows the error. confirm reads the number back out of viewEntityLiveData to open SMS
 * code entry, and goBack returns to the form; both pass args.stepIds along.
 */
package com.velvaren.syvazo.storeonboarding.phonenumberverification.autofilled.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.PhoneNumber
import com.velvaren.syvazo.domain.error.NoContentError
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.storeonboarding.ModuleNavigator
import com.velvaren.syvazo.storeonboarding.R
import com.velvaren.syvazo.storeonboarding.analytics.AnalyticEventSender
import com.velvaren.syvazo.storeonboarding.phonenumberverification.autofilled.view.PhoneNumberAutoFilledArgs
import com.velvaren.syvazo.storeonboarding.phonenumberverification.autofilled.view.PhoneNumberAutoFilledViewEntity
import com.velvaren.syvazo.storeonboarding.phonenumberverification.model.PhoneNumberRepository
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

class PhoneNumberAutoFilledViewModel constructor(
    private val args: PhoneNumberAutoFilledArgs,
    private val phoneNumberRepository: PhoneNumberRepository,
    private val moduleNavigator: ModuleNavigator,
    private val remoteConfig: RemoteConfigDataHolder,
    private val analyticEventSender: AnalyticEventSender,
) : AutoDisposableViewModel() {

    val viewEntityLiveData: VelvarenLiveData<PhoneNumberAutoFilledViewEntity> = VelvarenLiveData()

    fun observePhoneNumber() {
        // Results are moved to the main thread before the live data or the navigator is touched.
        // autoDisposable(this) ends the subscription with this view model's scope.
        phoneNumberRepository.getPhoneNumber()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { phoneNumberResource ->
                phoneNumberResource.data?.let { phoneNumber ->
                    analyticEventSender.trackNumberRecognizedOnly()
                    postPhoneNumber(phoneNumber)
                }

                // data and error are checked independently, so a resource carrying both would post
                // the number and also navigate.
                phoneNumberResource.error?.let { error ->
                    // No stored number: let the user enter one manually
                    if (error is NoContentError) {
                        moduleNavigator.openPhoneNumberForm(args.stepIds)
                    } else {
                        analyticEventSender.trackClose()
                        moduleNavigator.showError(error)
                    }
                }
            }
    }

    /**
     * The label is a string resource whose format argument comes from remote config, so the button
     * text can change without a rebuild.
     */
    fun postPhoneNumber(phoneNumber: PhoneNumber) {
        viewEntityLiveData.setValue(
            PhoneNumberAutoFilledViewEntity(
                phoneNumber = phoneNumber,
                description = Label.fromResource(
                    R.string.sto_phone_verification_confirm_button,
                    remoteConfig.confirmButtonTextArgument()
                )
            )
        )
    }

    fun confirm() {
        analyticEventSender.trackNumberChanged()

        // Precondition: a number must already have been posted through postPhoneNumber. If
        // viewEntityLiveData has no value, the !! throws.
        moduleNavigator.openSmsCode(
            viewEntityLiveData.value!!.phoneNumber,
            args.stepIds
        )
    }

    fun goBack() {
        moduleNavigator.openPhoneNumberForm(args.stepIds)
    }
}
