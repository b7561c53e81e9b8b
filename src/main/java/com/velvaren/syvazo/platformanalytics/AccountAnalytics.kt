/*
 * Every event here takes no arguments and returns nothing, so a caller only signals that the
 * action happened and any detail sent with it comes from the implementation.
 */
package com.velvaren.syvazo.platformanalytics

/** Analytics events of the account screen. */
interface AccountAnalytics {
    fun trackLegalInfoClick()
    fun trackPasswordChanged()
    fun trackMyAudiobooksAndEbooks()
    fun trackRemoveAccount()
    fun trackChatBegin()
    fun trackWhistleblowerFormClick()
    fun trackHelpClick()
    fun trackContactUsClick()
    fun trackReportIssueClick()
    fun trackWhatsAppClick()
    fun trackMyPersonalDataChanged()
    fun trackMyPersonalDataChangeClick()
    fun trackMyConsents()
    fun trackChangePasswordClick()
}
