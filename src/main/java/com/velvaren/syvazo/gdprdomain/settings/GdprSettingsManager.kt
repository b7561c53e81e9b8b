package com.velvaren.syvazo.gdprdomain.settings

import com.velvaren.syvazo.domain.gdpr.GdprPrivacySettings
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Loads the GDPR settings at start and tells whether the user must be asked for the consents.
 */
interface GdprSettingsManager {
    fun getCachedSettings(): Maybe<GdprPrivacySettings>
    fun isConsentRequired(): Single<Boolean>
    fun initialize(): Completable
}
