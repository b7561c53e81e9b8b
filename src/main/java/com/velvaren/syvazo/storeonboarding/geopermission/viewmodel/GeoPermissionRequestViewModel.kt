/*
 * Runs the location permission step: it sends an event, requests GPS permission from the given
 * GeoPermissionManager, and on a grant sends another event and marks ALLOW_LOCATION_PERMISSION
 * complete through SummaryStepsChanger. Any other result leaves the step incomplete and posts a
 * navigation event for the view. The subscription is tied to this view model's lifetime.
 */
package com.velvaren.syvazo.storeonboarding.geopermission.viewmodel

import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.navigation.Event
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.location.model.GeoPermissionManager
import com.velvaren.syvazo.permission.PermissionResult
import com.velvaren.syvazo.storeonboarding.analytics.AnalyticEventSender
import com.velvaren.syvazo.storeonboardingcommon.step.model.SummaryStep
import com.velvaren.syvazo.storeonboardingcommon.step.model.SummaryStepsChanger
import com.uber.autodispose.AutoDispose

class GeoPermissionRequestViewModel(
    private val stepsChanger: SummaryStepsChanger,
    private val analyticEventSender: AnalyticEventSender) : AutoDisposableViewModel() {
    val navigationEvent = VelvarenLiveEvent<Event>()

    fun onRetry() {
        analyticEventSender.trackSelectionAction()
    }

    fun observePermission(permissionManager: GeoPermissionManager) {
        analyticEventSender.trackSecondaryAction()
        // AutoDispose binds the subscription to this view model, so results arriving after it is
        // disposed are not delivered.
        permissionManager.requestGpsPermission().`as`(AutoDispose.autoDisposable(this)).subscribe { result ->
            if (result == PermissionResult.GRANTED) {
                analyticEventSender.trackPrimaryAction()
                stepsChanger.completeStep(SummaryStep.ALLOW_LOCATION_PERMISSION)
            } else {
                // Every non-GRANTED result, such as a denial, posts an empty Event for the
                // observer to handle.
                navigationEvent.postValue(Event())
            }

        }
    }
}
