package com.velvaren.syvazo.storeonboarding.summary.model

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.velvaren.syvazo.storeonboardingcommon.step.model.SummaryStep
import com.velvaren.syvazo.storeonboardingcommon.step.model.SummaryStepState
import com.velvaren.syvazo.storeonboardingcommon.step.model.SummaryStepsChanger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The states of the store onboarding's steps: what the user did in the steps of this session, with
 * the location step done whenever the device already grants the location permission.
 */
class SummaryRepository(
    private val context: Context,
    private val stepsChanger: SummaryStepsChanger,
) {

    fun observeStepStates(): Flow<Map<SummaryStep, SummaryStepState>> =
        stepsChanger.states.map { states ->
            if (isLocationPermissionGranted()) {
                states + (SummaryStep.ALLOW_LOCATION_PERMISSION to SummaryStepState.FINISHED)
            } else {
                states
            }
        }

    private fun isLocationPermissionGranted() =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
}
