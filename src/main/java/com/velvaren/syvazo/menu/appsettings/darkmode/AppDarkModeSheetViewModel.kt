/*
 * Bottom-sheet view model that converts between DarkModeSettingOption and the stored
 * AppDarkModeType purely by position. It reads the saved mode once at construction and publishes
 * the matching option. Selecting an option writes the preference but does not re-emit, so
 * loadCurrentOption must be called again to refresh darkModeOptionLiveData.
 */
package com.velvaren.syvazo.menu.appsettings.darkmode

import com.velvaren.syvazo.common.darkmode.NightModeUserPreference
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.darkmode.AppDarkModeType
import com.velvaren.syvazo.lifecycle.VelvarenLiveData

class AppDarkModeSheetViewModel(
    private val nightModeUserPreference: NightModeUserPreference
) : BaseViewModel() {

    val darkModeOptionLiveData = VelvarenLiveData<DarkModeSettingOption>()

    init {
        loadCurrentOption()
    }

    fun selectDarkModeOption(darkModeSettingOption: DarkModeSettingOption) {
        // option.index picks the AppDarkModeType entry, e.g. index 1 selects the second entry; an
        // out-of-range index does nothing.
        AppDarkModeType.entries.getOrNull(darkModeSettingOption.index)?.let {
            nightModeUserPreference.setMode(it)
        }
    }

    fun loadCurrentOption() {
        // The stored mode's ordinal picks the option, so both enums must list their values in the
        // same order; an unmatched ordinal emits nothing.
        DarkModeSettingOption.entries.getOrNull(nightModeUserPreference.get().ordinal)?.let {
            darkModeOptionLiveData.emit(it)
        }
    }
}
