/*
 * Backs the preference with user state: writes go through UserStateChanger as the mode's key, and
 * reads come from UserStateHolder's darkModeType.
 */
package com.velvaren.syvazo.common.darkmode

import com.velvaren.syvazo.domain.darkmode.AppDarkModeType
import com.velvaren.syvazo.userstate.UserStateChanger
import com.velvaren.syvazo.userstate.UserStateHolder
import org.koin.core.annotation.Factory

@Factory(binds = [NightModeUserPreference::class])
class VanillaNightModeUserPreference(
    private val getter: UserStateHolder,
    private val setter: UserStateChanger
) : NightModeUserPreference {
    override fun setMode(mode: AppDarkModeType) {
        setter.setUserType(mode.key)
    }
    override fun get(): AppDarkModeType = getter.darkModeType
}
