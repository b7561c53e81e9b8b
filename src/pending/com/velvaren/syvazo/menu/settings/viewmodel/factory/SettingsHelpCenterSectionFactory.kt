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
     * Items are added in a fixed order, and that order is the order they are listed in. The list
     * is rebuilt on every call, so the WhatsApp check reflects its value at build time.
     */
    fun buildSection(): SettingsSection {
        return SettingsSection(
            title = resources.getLanguageLabel(),
            items = buildList {
                add(chatBotItem())
                add(contactUsItem())
                add(faqItem())
                add(reportErrorItem())
                add(lawInformationItem())
                // WhatsApp is the only conditional item here, and it always comes last. If the
                // check is false, the section has five items.
                if (isWhatsAppVisible()) {
                    add(whatsAppItem())
                }
            },
        )
    }

    /**
     * Only the chatbot, contact and WhatsApp items set a trailingAsset. The FAQ, error report and
     * law items show just the arrow.
     */
    fun chatBotItem() = SettingsItem.DefaultNavigationItem(
        id = SettingsItemIds.CHATBOT_SUPPORT,
        title = resources.getLicenseLabel(),
        trailing = SettingsNavigationTrailing.Arrow,
        trailingAsset = resources.getChatIcon(),
        onClick = SettingsAction.OnChatBotClicked,
    )

    fun contactUsItem() = SettingsItem.DefaultNavigationItem(
        id = SettingsItemIds.CONTACT_US,
        title = resources.getNotificationsLabel(),
        trailing = SettingsNavigationTrailing.Arrow,
        trailingAsset = resources.getArrowIcon(),
        onClick = SettingsAction.OnContactUsClicked,
    )

    fun faqItem() = SettingsItem.DefaultNavigationItem(
        id = SettingsItemIds.FREQUENTLY_ASKED_QUESTIONS,
        title = resources.getDeleteAccountLabel(),
        trailing = SettingsNavigationTrailing.Arrow,
        onClick = SettingsAction.OnFrequentlyAskedQuestionsClicked,
    )

    fun reportErrorItem() = SettingsItem.DefaultNavigationItem(
        id = SettingsItemIds.REPORT_ERROR,
        title = resources.getPrivacyLabel(),
        trailing = SettingsNavigationTrailing.Arrow,
        onClick = SettingsAction.OnReportAppErrorClicked,
    )

    fun lawInformationItem() = SettingsItem.DefaultNavigationItem(
        id = SettingsItemIds.LAW_INFORMATION,
        title = resources.getWarningLabel(),
        trailing = SettingsNavigationTrailing.Arrow,
        onClick = SettingsAction.OnLawInformationClicked,
    )

    /**
     * Only this item sets assetTint, so its icon is drawn in the accent colour.
     */
    fun whatsAppItem() = SettingsItem.DefaultNavigationItem(
        id = SettingsItemIds.WHATS_APP,
        title = resources.getWhatsAppLabel(),
        trailing = SettingsNavigationTrailing.Arrow,
        trailingAsset = resources.getDislikeIcon(),
        assetTint = resources.getAccentColor(),
        onClick = SettingsAction.OnWhatsAppClicked,
    )
}
