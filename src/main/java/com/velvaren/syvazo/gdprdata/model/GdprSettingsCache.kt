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

    fun update(partnerIds: Set<Int>) {
        this.partnerIds = partnerIds
    }
}
