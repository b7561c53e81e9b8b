/*
 * Turns account actions into analytics events. Each public track method calls EventLogger.log with
 * a lambda, and the lambda builds a new event object with no parameters through a private factory
 * in the companion. Because the event is built inside the lambda and not before the call, its
 * construction is left to EventLogger. The class keeps no state, so the track methods can be
 * called in any order and any number of times.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.event.AEChangePasswordClick
import com.velvaren.syvazo.event.AEChatBeginClick
import com.velvaren.syvazo.event.AEContactUsClick
import com.velvaren.syvazo.event.AEHelpClick
import com.velvaren.syvazo.event.AELegalInfoClick
import com.velvaren.syvazo.event.AEMyAudiobooksAndEbooks
import com.velvaren.syvazo.event.AEMyConsents
import com.velvaren.syvazo.event.AEMyPersonalDataChangeClick
import com.velvaren.syvazo.event.AEMyPersonalDataChanged
import com.velvaren.syvazo.event.AEPasswordChanged
import com.velvaren.syvazo.event.AERemoveAccount
import com.velvaren.syvazo.event.AEReportIssueClick
import com.velvaren.syvazo.event.AEWhatsAppClick
import com.velvaren.syvazo.event.AEWhistleblowerFormClick
import com.velvaren.syvazo.event.AnalyticsEvent
import com.velvaren.syvazo.platformanalytics.AccountAnalytics

/**
 * Unlike AccountScreenAnalyticsImpl, this class carries no Koin annotation, so any binding for it
 * has to be declared elsewhere.
 */
internal class AccountAnalyticsImpl(
    private val eventLogger: EventLogger,
) : AccountAnalytics {

    /**
     * Every track method follows the same pattern: no arguments, one log call and one event type.
     * To add a new one, import its AE event class, add a factory to the companion and add a method
     * that logs it.
     */
    override fun trackLegalInfoClick() {
        eventLogger.log { legalInfoClickEvent() }
    }

    override fun trackPasswordChanged() {
        eventLogger.log { passwordChangedEvent() }
    }

    override fun trackMyAudiobooksAndEbooks() {
        eventLogger.log { myAudiobooksAndEbooksEvent() }
    }

    override fun trackRemoveAccount() {
        eventLogger.log { removeAccountEvent() }
    }

    override fun trackChatBegin() {
        eventLogger.log { chatBeginClickEvent() }
    }

    override fun trackWhistleblowerFormClick() {
        eventLogger.log { whistleblowerFormClickEvent() }
    }

    override fun trackHelpClick() {
        eventLogger.log { helpClickEvent() }
    }

    override fun trackContactUsClick() {
        eventLogger.log { contactUsClickEvent() }
    }

    override fun trackReportIssueClick() {
        eventLogger.log { reportIssueClickEvent() }
    }

    override fun trackWhatsAppClick() {
        eventLogger.log { whatsAppClickEvent() }
    }

    override fun trackMyPersonalDataChanged() {
        eventLogger.log { myPersonalDataChangedEvent() }
    }

    override fun trackMyPersonalDataChangeClick() {
        eventLogger.log { myPersonalDataChangeClickEvent() }
    }

    override fun trackMyConsents() {
        eventLogger.log { myConsentsEvent() }
    }

    override fun trackChangePasswordClick() {
        eventLogger.log { changePasswordClickEvent() }
    }

    /**
     * Each factory declares AnalyticsEvent as its return type, so every lambda passed to log has
     * the same result type. Each call creates a new instance, and no event object is reused across
     * calls.
     */
    private companion object {
        private fun myPersonalDataChangedEvent(): AnalyticsEvent {
            return AEMyPersonalDataChanged()
        }

        private fun myAudiobooksAndEbooksEvent(): AnalyticsEvent {
            return AEMyAudiobooksAndEbooks()
        }

        private fun myPersonalDataChangeClickEvent(): AnalyticsEvent {
            return AEMyPersonalDataChangeClick()
        }

        private fun changePasswordClickEvent(): AnalyticsEvent {
            return AEChangePasswordClick()
        }

        private fun chatBeginClickEvent(): AnalyticsEvent {
            return AEChatBeginClick()
        }

        private fun contactUsClickEvent(): AnalyticsEvent {
            return AEContactUsClick()
        }

        private fun helpClickEvent(): AnalyticsEvent {
            return AEHelpClick()
        }

        private fun legalInfoClickEvent(): AnalyticsEvent {
            return AELegalInfoClick()
        }

        private fun myConsentsEvent(): AnalyticsEvent {
            return AEMyConsents()
        }

        private fun passwordChangedEvent(): AnalyticsEvent {
            return AEPasswordChanged()
        }

        private fun removeAccountEvent(): AnalyticsEvent {
            return AERemoveAccount()
        }

        private fun reportIssueClickEvent(): AnalyticsEvent {
            return AEReportIssueClick()
        }

        private fun whatsAppClickEvent(): AnalyticsEvent {
            return AEWhatsAppClick()
        }

        private fun whistleblowerFormClickEvent(): AnalyticsEvent {
            return AEWhistleblowerFormClick()
        }
    }
}
