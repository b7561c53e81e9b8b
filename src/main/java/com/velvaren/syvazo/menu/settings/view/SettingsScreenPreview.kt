/*
 * Supplies sample settings UI state to the Compose preview tooling. The preview in SettingsScreen
 * names this class in its PreviewParameter annotation, and the tooling renders one preview for
 * each value in the sequence, so the single value here yields one rendering of SettingsContent.
 * The sample sets the email that SettingsContent passes as the toolbar subtitle. It also sets the
 * sections, app version, store state and review selection that the list content receives inside
 * the same state object.
 */
package com.velvaren.syvazo.menu.settings.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.menu.settings.state.MyStoreUiState
import com.velvaren.syvazo.menu.settings.state.SettingsAppRateThumbSelection
import com.velvaren.syvazo.menu.settings.state.SettingsUiState
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsAction
import com.velvaren.syvazo.menu.settings.viewmodel.model.SettingsItem
import com.velvaren.syvazo.menu.settings.viewmodel.model.SettingsNavigationTrailing
import com.velvaren.syvazo.menu.settings.viewmodel.model.SettingsSection
import com.velvaren.syvazo.ui.compose.switch_.SwitchUiState

/**
 * To add a preview variant, append another SettingsUiState to the sequenceOf call. Each variant
 * then renders on its own. The items carry real SettingsAction values, but the preview passes a
 * no-op handler, so clicks in the preview do nothing. The store state is the unset form built by
 * createUnset with its trailing text supplied. The push item pairs a default SwitchUiState with a
 * fixed state description.
 */
internal class SettingsScreenPreview : PreviewParameterProvider<SettingsUiState> {

    /**
     * A getter, so the sample is rebuilt on every access. Only one state is provided, with
     * signed in, with a single section that mixes arrow, switch, Velvaren Go and store items with
     * distinct ids.
     */
    override val values: Sequence<SettingsUiState>
        get() =
            sequenceOf(
                SettingsUiState(
                    isSignedIn = true,
                    sections =
                        listOf(
                            SettingsSection(
                                header = "Section header".toLabel(),
                                items =
                                    listOf(
                                        SettingsItem.DefaultNavigationItem(
                                            id = "1",
                                            title = "Edytuj dane".toLabel(),
                                            trailing = SettingsNavigationTrailing.Arrow,
                                            action = SettingsAction.OnEditAccountDataClicked,
                                        ),
                                        SettingsItem.VelvarenGoItem(
                                            id = "2",
                                            action = SettingsAction.OnVelvarenGoClicked,
                                        ),
                                        SettingsItem.StoreItem(
                                            id = "3",
                                            action = SettingsAction.OnMyStoreClicked,
                                        ),
                                        SettingsItem.DefaultNavigationItem(
                                            id = "4",
                                            title = "Powiadomienia push".toLabel(),
                                            action = SettingsAction.OnPushNotificationsToggled,
                                            trailing =
                                                SettingsNavigationTrailing.Switch(
                                                    switchUiState = SwitchUiState(),
                                                    stateDescription = "Wyłączone",
                                                ),
                                        ),
                                    ),
                            ),
                        ),
                    appVersion = "1.0.0".toLabel(),
                    email = "test@example.com",
                    myStore = MyStoreUiState.Content.createUnset(trailingText = "Ustaw"),
                    appReviewSelection = SettingsAppRateThumbSelection.DISLIKE,
                ),
            )
}
