/*
 * Creates the top-level settings screen state: an initial state with freshly built sections and
 * the user's email, and a rebuilt state when the sign-in status changes.
 */
package com.velvaren.syvazo.menu.settings.viewmodel.factory

import com.velvaren.syvazo.domain.mystore.MyStores
import com.velvaren.syvazo.menu.settings.state.MyStoreUiState
import com.velvaren.syvazo.menu.settings.state.SettingsUiState
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsResources
import com.velvaren.syvazo.userstate.UserStateHolder
import org.koin.core.annotation.Factory

@Factory
internal class SettingsUiStateFactory(
    private val stateHolder: UserStateHolder,
    private val factory: SettingsSectionsFactory,
    private val resources: SettingsResources,
    private val myStoreFactory: SettingsMyStoreUiStateFactory,
) {
    /**
     * The state starts with the store as Loading. The email is kept only while signed in, so a
     * signed-out user gets null even if an email is stored.
     */
    fun createInitialState() = SettingsUiState(
        isSignedIn = stateHolder.isSignedIn(),
        sections = factory.getSections(),
        appVersion = resources.versionTitleLabel,
        email = stateHolder.getUserEmail()?.value.takeIf { stateHolder.isSignedIn() },
        myStore = MyStoreUiState.Loading,
    )

    /**
     * When the status is unchanged, current is returned as is and myStores is ignored; otherwise a
     * null myStores is treated as MyStores.emptyStores().
     */
    fun withMyStores(current: SettingsUiState, myStores: MyStores?): SettingsUiState {
        // The state is rebuilt only when the signed-in status has changed.
        return if (current.isSignedIn == stateHolder.isSignedIn()) current
        else createInitialState().copy(
            myStore = myStoreFactory.createFromStores(myStores ?: MyStores.emptyStores()),
        )
    }
}
