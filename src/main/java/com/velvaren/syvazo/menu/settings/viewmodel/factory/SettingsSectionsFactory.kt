/*
 * Assembles the full settings screen as four sections in fixed order: profile, preferences, help
 * center, then more info.
 */
package com.velvaren.syvazo.menu.settings.viewmodel.factory

import com.velvaren.syvazo.menu.settings.viewmodel.model.SettingsSection
import com.velvaren.syvazo.userstate.UserStateHolder
import org.koin.core.annotation.Factory

@Factory
internal class SettingsSectionsFactory(
    private val userState: UserStateHolder,
    private val profileSection: SettingsProfileSectionFactory,
    private val preferencesSection: SettingsPreferencesSectionFactory,
    private val helpCenterSection: SettingsHelpCenterSectionFactory,
    private val moreInfoSection: SettingsMoreInfoSectionFactory,
) {
    fun getSections(): List<SettingsSection> {
        // isSignedIn is queried separately for each of the first two sections, so each gets the
        // status current at its own call; the help-center and more-info sections do not take it.
        return listOf(
            profileSection.buildSection(isSignedIn = userState.isSignedIn()),
            preferencesSection.buildSection(isSignedIn = userState.isSignedIn()),
            helpCenterSection.buildSection(),
            moreInfoSection.buildSection(),
        )
    }
}
