package com.velvaren.syvazo.gdprdata.model

import com.velvaren.syvazo.domain.gdpr.GdprPrivacyData
import com.velvaren.syvazo.domain.gdpr.GdprPrivacySettings

/**
 * In-memory copy of the current GDPR settings: the privacy settings last loaded, the privacy data
 * last saved, and the ids of the partners derived from the consents.
 */
class GdprSettingsCache {

    @Volatile
    var settings: GdprPrivacySettings? = null
        private set

    @Volatile
    var data: GdprPrivacyData? = null
        private set

    @Volatile
    var partnerIds: Set<Int>? = null
        private set

    fun saveSettings(settings: GdprPrivacySettings) {
        saveData(settings.data)
        this.settings = settings
    }

    /** Keeps [data], and the partners its consents accept, and puts it into the cached settings, if any. */
    fun saveData(data: GdprPrivacyData) {
        this.data = data
        partnerIds = with(GdprPrivacyData) { data.optionalConsents.getCommonPartners() }
        settings = settings?.copy(data = data)
    }

    fun update(data: GdprPrivacyData) = saveData(data)

    /** Whether the data kept here holds another choice than [data]: another acceptance or other consents accepted. */
    fun holdsOtherChoiceThan(data: GdprPrivacyData): Boolean = this.data?.let { kept ->
        kept.isAccepted != data.isAccepted ||
            kept.optionalConsents.filter { it.isAccepted }.map { it.code } != data.optionalConsents.filter { it.isAccepted }.map { it.code }
    } ?: false

    fun update(partnerIds: Set<Int>) {
        this.partnerIds = partnerIds
    }
}
