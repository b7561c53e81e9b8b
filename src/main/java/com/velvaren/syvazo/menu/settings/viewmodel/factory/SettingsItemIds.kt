/*
 * Holds the string ids that the section factories assign to settings items, one constant per
 * entry.
 */
package com.velvaren.syvazo.menu.settings.viewmodel.factory

/**
 * Every value is distinct, so an item's id tells it apart from the others only as long as no two
 * constants share a string.
 */
internal object SettingsItemIds {
    const val EDIT_ACCOUNT = "edit_account_data"
    const val CHANGE_PASSWORD = "change_password"
    const val DELIVERY_ADDRESSES = "delivery_addresses"
    const val INVOICES = "invoices"
    const val MY_PREMIUM = "my_premium"
    const val MY_STORE = "my_store"
    const val PRIVACY_SETTINGS = "privacy_settings"
    const val PUSH_NOTIFICATIONS = "push_notifications"
    const val MARKETING_CONSENTS = "marketing_consents"
    const val APP_THEME = "app_theme"
    const val CHATBOT_SUPPORT = "chatbot_support"
    const val CONTACT_US = "contact_us"
    const val LAW_INFORMATION = "law_information"
    const val REPORT_ERROR = "report_error"
    const val WHATS_APP = "whats_app"
    const val FREQUENTLY_ASKED_QUESTIONS = "frequently_asked_questions"
    /**
     * The stored value is the string on the right, not the constant's name, so any comparison
     * against ids sees "protected_program".
     */
    const val PROTECTION_PROGRAM = "protected_program"
    const val RESERVE_AND_COLLECT = "reserve_and_collect"
    const val VELVAREN_GO = "velvaren_go"
}
