/*
 * Builds the help-center section of the settings screen as a fixed-order list of navigation items.
 * Each item pairs an id from SettingsItemIds with a title and an optional asset from
 * SettingsResources, plus the SettingsAction it carries. buildSection calls the item builders in
 * sequence. The WhatsApp entry is appended last, and only when IsWhatsAppVisible reports it
 * visible at the moment of building.
 */
package com.velvaren.syvazo.menu.settings.viewmodel.factory

import com.velvaren.syvazo.menu.settings.usecase.IsWhatsAppVisible
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsAction
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsResources
import com.velvaren.syvazo.menu.settings.viewmodel.model.SettingsItem
import com.velvaren.syvazo.menu.settings.viewmodel.model.SettingsNavigationTrailing
import com.velvaren.syvazo.menu.settings.viewmodel.model.SettingsSection
import org.koin.core.annotation.Factory

@Factory
internal class SettingsHelpCenterSectionFactory(
    private val resources: SettingsResources,
    private val isWhatsAppVisible: IsWhatsAppVisible,
) {

    /**
     * Items keep insertion order: chatbot, contact us, FAQ, report error, law information, then
     * WhatsApp if visible, so the section holds five or six items.
     */
    fun buildSection(): SettingsSection {
        return SettingsSection(
            header = resources.languageLabel,
            items = buildList {
                add(chatBotItem())
                add(contactUsItem())
                add(faqItem())
                add(reportErrorItem())
                add(lawInformationItem())
                // Visibility is checked on every build, so a section built earlier keeps the
                // answer it got then; rebuild the section to pick up a change.
                if (isWhatsAppVisible.isVisible()) {
                    add(whatsAppItem())
                }
            },
        )
    }

    fun chatBotItem() = SettingsItem.DefaultNavigationItem(
        id = SettingsItemIds.CHATBOT_SUPPORT,
        title = resources.licenseLabel,
        trailing = SettingsNavigationTrailing.Arrow,
        asset = resources.chatIcon,
        action = SettingsAction.OnChatBotClicked,
    )

    fun contactUsItem() = SettingsItem.DefaultNavigationItem(
        id = SettingsItemIds.CONTACT_US,
        title = resources.notificationsLabel,
        trailing = SettingsNavigationTrailing.Arrow,
        asset = resources.arrowIcon,
        action = SettingsAction.OnContactUsClicked,
    )

    /**
     * The FAQ, report-error and law-information items pass no asset, which leaves that parameter
     * at DefaultNavigationItem's default.
     */
    fun faqItem() = SettingsItem.DefaultNavigationItem(
        id = SettingsItemIds.FREQUENTLY_ASKED_QUESTIONS,
        title = resources.deleteAccountLabel,
        trailing = SettingsNavigationTrailing.Arrow,
        action = SettingsAction.OnFrequentlyAskedQuestionsClicked,
    )

    fun reportErrorItem() = SettingsItem.DefaultNavigationItem(
        id = SettingsItemIds.REPORT_ERROR,
        title = resources.privacyLabel,
        trailing = SettingsNavigationTrailing.Arrow,
        action = SettingsAction.OnReportAppErrorClicked,
    )

    fun lawInformationItem() = SettingsItem.DefaultNavigationItem(
        id = SettingsItemIds.LAW_INFORMATION,
        title = resources.warningLabel,
        trailing = SettingsNavigationTrailing.Arrow,
        action = SettingsAction.OnLawInformationClicked,
    )

    /**
     * This is the only item in the section that passes assetTint, taken from
     * resources.accentColor.
     */
    fun whatsAppItem() = SettingsItem.DefaultNavigationItem(
        id = SettingsItemIds.WHATS_APP,
        title = resources.whatsAppLabel,
        trailing = SettingsNavigationTrailing.Arrow,
        asset = resources.dislikeIcon,
        assetTint = resources.accentColor,
        action = SettingsAction.OnWhatsAppClicked,
    )
}
