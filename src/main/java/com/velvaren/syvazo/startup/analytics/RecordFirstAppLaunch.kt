/*
 * Writes through UserStateChanger only while getRememberMeFlag() is null. A later call with a
 * non-null flag returns without reading the onboarding repository.
 */
package com.velvaren.syvazo.startup.analytics

import com.velvaren.syvazo.domain.onboarding.repository.OnboardingRepository
import com.velvaren.syvazo.userstate.UserStateChanger
import com.velvaren.syvazo.userstate.UserStateHolder

internal class RecordFirstAppLaunch(
    private val changer: UserStateChanger,
    private val holder: UserStateHolder,
    private val repository: OnboardingRepository,
) {
    fun recordIfFirstLaunch() {
        // Recorded once; an already shown onboarding means the app was used before.
        if (holder.getRememberMeFlag() != null) return

        val shown = repository.isOnboardingShown()
        // For example, if onboarding has not been shown this calls setFirstLaunch(true), and if it
        // has been shown it calls setFirstLaunch(false).
        changer.setFirstLaunch(!shown)
    }
}
