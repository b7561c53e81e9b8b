package com.velvaren.syvazo.storeonboardingcommon.step

import com.velvaren.syvazo.storeonboardingcommon.step.view.viewentity.SummaryStepItemViewEntity

/** Opens the store onboarding's steps, and ends the onboarding once every step is done. */
interface SummaryStepsNavigator {
    fun onAllStepsFinished()

    fun showGeoPermissionRequest(isAutomaticallyChanged: Boolean, summaryStepItems: List<SummaryStepItemViewEntity>)

    fun showPhoneNumberAutoFilled(isAutomaticallyChanged: Boolean, summaryStepItems: List<SummaryStepItemViewEntity>)
}
