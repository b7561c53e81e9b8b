/*
 * Routes the store onboarding screens. Each method either delegates to AppNavigator for app-level
 * destinations (errors, the store mode screen, the scanner, finishing the activity) or builds a
 * fragment from its args object and opens it through the inherited CustomizableNavigator. Most
 * methods receive summary steps as SummaryStepItemViewEntity and map them to
 * PCLSummaryStepItemViewEntity before putting them into fragment args. Step changes requested
 * through SummaryStepsNavigator open the next fragment in a new activity via
 * openFragmentAndCloseStep. Other screens use plain openFragment or apply a customize block first.
 */
package com.velvaren.syvazo.storeonboarding

import androidx.fragment.app.Fragment
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.PhoneNumber
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardChosenPaymentMethod
import com.velvaren.syvazo.domain.phonenumberverification.PhoneNumberFormEntryReason
import com.velvaren.syvazo.domain.scancode.ScannerSearchSource
import com.velvaren.syvazo.domain.store.StoreLocation
import com.velvaren.syvazo.domain.store.analytics.StoreModeScreenName
import com.velvaren.syvazo.storemode.paycard.view.AddPaymentCardArgs
import com.velvaren.syvazo.storemode.paycard.view.AddPaymentCardFragment
import com.velvaren.syvazo.storeonboarding.geopermission.view.GeoPermissionRequestArgs
import com.velvaren.syvazo.storeonboarding.geopermission.view.GeoPermissionRequestFragment
import com.velvaren.syvazo.storeonboarding.phonenumberverification.autofilled.view.PhoneNumberAutoFilledArgs
import com.velvaren.syvazo.storeonboarding.phonenumberverification.autofilled.view.PhoneNumberAutoFilledFragment
import com.velvaren.syvazo.storeonboarding.phonenumberverification.form.view.PhoneNumberFormArgs
import com.velvaren.syvazo.storeonboarding.phonenumberverification.form.view.PhoneNumberFormFragment
import com.velvaren.syvazo.storeonboarding.phonenumberverification.resend.view.ResendSmsCodeArgs
import com.velvaren.syvazo.storeonboarding.phonenumberverification.resend.view.ResendSmsCodeFragment
import com.velvaren.syvazo.storeonboarding.phonenumberverification.smscode.view.SmsCodeArgs
import com.velvaren.syvazo.storeonboarding.phonenumberverification.smscode.view.SmsCodeFragment
import com.velvaren.syvazo.storeonboarding.start.view.StartStoreModeArgs
import com.velvaren.syvazo.storeonboarding.start.view.StartStoreModeFragment
import com.velvaren.syvazo.storeonboarding.tutorial.view.TutorialArgs
import com.velvaren.syvazo.storeonboarding.tutorial.view.TutorialFragment
import com.velvaren.syvazo.storeonboardingcommon.step.SummaryStepsNavigator
import com.velvaren.syvazo.storeonboardingcommon.step.view.viewentity.SummaryStepItemViewEntity
import com.velvaren.syvazo.storeonboardingcommon.step.view.viewentity.pcl.PCLSummaryStepItemViewEntity

/**
 * The activity navigator goes only to the superclass, and appNavigator is kept for the app-level
 * calls.
 */
class ModuleNavigator(
    activityNavigator: PanelActivityNavigator,
    private val appNavigator: AppNavigator,
) : CustomizableNavigator(activityNavigator), SummaryStepsNavigator {

    /**
     * Ends the onboarding activity with a result keyed "OPEN_STEP" and code "ALL_STEPS_FINISHED".
     * Whatever reads that result must match both strings exactly, so renaming either one breaks
     * the hand-off.
     */
    override fun onAllStepsFinished() {
        appNavigator.finishActivity(
            FragmentResult("OPEN_STEP", resultCode = "ALL_STEPS_FINISHED"),
        )
    }

    fun showError(appError: AppError) {
        appNavigator.openAppError(appError)
    }

    fun openStoreModeScreen(screenName: StoreModeScreenName) {
        appNavigator.openStoreModeScreen(screenName)
    }

    override fun showGeoPermissionRequest(
        isAutomaticallyChanged: Boolean,
        summaryStepItems: List<SummaryStepItemViewEntity>,
    ) {
        // Converts each step to its PCL form because the args hold that type. An empty list gives
        // empty args, not an error.
        val summaryStepItemViewEntities = summaryStepItems.map { PCLSummaryStepItemViewEntity.fromViewEntity(it) }
        openFragmentAndCloseStep(
            isAutomaticallyChanged = isAutomaticallyChanged,
            fragment = GeoPermissionRequestFragment.newInstance(GeoPermissionRequestArgs(summaryStepItemViewEntities)),
        )
    }

    /**
     * Follows the same pattern as the geo permission request: convert the steps, wrap them in
     * args, then open them in a new activity. Whether the current activity is removed depends on
     * isAutomaticallyChanged.
     */
    override fun showPhoneNumberAutoFilled(
        isAutomaticallyChanged: Boolean,
        summaryStepItems: List<SummaryStepItemViewEntity>,
    ) {
        val summaryStepItemViewEntities = summaryStepItems.map { PCLSummaryStepItemViewEntity.fromViewEntity(it) }
        openFragmentAndCloseStep(
            isAutomaticallyChanged = isAutomaticallyChanged,
            fragment = PhoneNumberAutoFilledFragment.newInstance(
                PhoneNumberAutoFilledArgs(
                    summaryStepItemViewEntities,
                ),
            ),
        )
    }

    fun openScanner(scannerSearchSource: ScannerSearchSource) {
        appNavigator.openScannerSearch(scannerSearchSource)
    }

    /**
     * A null chosenPaymentMethod passes into AddPaymentCardArgs unchanged. This screen opens with
     * the default parameters, not the new-activity path used for step changes.
     */
    fun openAddPaymentCard(
        chosenPaymentMethod: OneClickCreditCardChosenPaymentMethod?,
    ) {
        openFragment(
            AddPaymentCardFragment.newInstance(AddPaymentCardArgs(chosenPaymentMethod)),
        )
    }

    /**
     * All five values go positionally into StartStoreModeArgs, so their order here must match that
     * constructor's parameter order. Swapping two of the Boolean flags would still compile.
     */
    fun openStartStoreMode(
        storeLocation: StoreLocation?,
        isPaymentCardAdded: Boolean,
        chosenPaymentMethod: OneClickCreditCardChosenPaymentMethod?,
        wasAlreadyFinished: Boolean,
        isBackToAlreadyFinishedOnboarding: Boolean,
    ) {
        openFragment(
            StartStoreModeFragment.newInstance(
                StartStoreModeArgs(
                    storeLocation,
                    isPaymentCardAdded,
                    chosenPaymentMethod,
                    wasAlreadyFinished,
                    isBackToAlreadyFinishedOnboarding,
                ),
            ),
        )
    }

    fun openPhoneNumberForm(summaryStepItemViewEntities: List<SummaryStepItemViewEntity>) {
        // Applies withRemoveCurrentFragment to the default parameters before opening. The entry
        // reason is always UNRECOGNIZED_PHONE_NUMBER, whoever the caller is.
        customize { it.withRemoveCurrentFragment() }
            .openFragment(
                PhoneNumberFormFragment.newInstance(
                    PhoneNumberFormArgs(
                        entryReason = PhoneNumberFormEntryReason.UNRECOGNIZED_PHONE_NUMBER,
                        pclSteps = summaryStepItemViewEntities.map { PCLSummaryStepItemViewEntity.fromViewEntity(it) },
                    ),
                ),
            )
    }

    /**
     * Opens with the default parameters, and the steps are converted to their PCL form like the
     * other step screens.
     */
    fun openResendSmsCode(summaryStepItemViewEntities: List<SummaryStepItemViewEntity>) {
        openFragment(
            ResendSmsCodeFragment.newInstance(
                ResendSmsCodeArgs(
                    pclSteps = summaryStepItemViewEntities.map { PCLSummaryStepItemViewEntity.fromViewEntity(it) },
                ),
            ),
        )
    }

    /**
     * Unlike the other step screens, this passes the step list unconverted as stepViewEntities, so
     * SmsCodeArgs takes the base SummaryStepItemViewEntity type.
     */
    fun openSmsCode(phoneNumber: PhoneNumber, summaryStepItemViewEntities: List<SummaryStepItemViewEntity>) {
        openFragment(
            SmsCodeFragment.newInstance(
                SmsCodeArgs(
                    phoneNumber = phoneNumber,
                    stepViewEntities = summaryStepItemViewEntities,
                ),
            ),
        )
    }

    /**
     * The single flag goes unchanged into TutorialArgs, and nothing else is passed.
     */
    fun openTutorial(isTutorialShownFirstTime: Boolean) {
        openFragment(
            TutorialFragment.newInstance(TutorialArgs(isTutorialShownFirstTime)),
        )
    }

    fun openFragmentAndCloseStep(isAutomaticallyChanged: Boolean, fragment: Fragment) {
        // Opens the fragment in a new activity and gives the current activity the result
        // "CURRENT_STEP_CLOSED_TO_OPEN_NEXT_STEP". removeCurrentActivity mirrors
        // isAutomaticallyChanged: showGeoPermissionRequest(true, steps) asks to remove the current
        // activity, while false passes removeCurrentActivity = false.
        customize { defaultParams ->
            defaultParams.withNewActivity(
                currentActivityResult = FragmentResult("CURRENT_STEP_CLOSED_TO_OPEN_NEXT_STEP"),
                removeCurrentActivity = isAutomaticallyChanged,
            )
        }.openFragment(fragment)
    }
}
