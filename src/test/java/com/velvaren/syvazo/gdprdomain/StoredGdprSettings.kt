/*
 * Holds one GdprPrivacySettings in memory as a fake settings data manager. Reads wrap the current
 * value lazily, saves replace only its data part, sync is a plain local save, and both bundle
 * loaders complete empty. The default is version 1.0 with two optional consents (code 1 for
 * FIREBASE, code 2 for VELVAREN_RECOMMENDATIONS), no required consents and empty texts.
 */
package com.velvaren.syvazo.gdprdomain

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.gdpr.GdprBottomSheetData
import com.velvaren.syvazo.domain.gdpr.GdprPrivacyData
import com.velvaren.syvazo.domain.gdpr.GdprPrivacySettings
import com.velvaren.syvazo.domain.gdpr.consent.GdprOptionalConsent
import com.velvaren.syvazo.domain.gdpr.partner.GdprPartner
import com.velvaren.syvazo.domain.gdpr.partner.GdprPartnerCode
import com.velvaren.syvazo.gdprdata.manager.GdprSettingsDataManager
import com.velvaren.syvazo.gdprdata.model.GdprSettingsBundle
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/** The device's stored privacy settings; what is saved is what the next read gives. */
internal class StoredGdprSettings(var gdprEnabled: Boolean = true) : GdprSettingsDataManager {
    var settings = GdprPrivacySettings(
        GdprPrivacyData(
            version = "1.0", privacyInfo = MarkupString(""), consentsInfo = MarkupString(""),
            optionalConsents = listOf(optionalConsent(1, GdprPartnerCode.FIREBASE), optionalConsent(2, GdprPartnerCode.VELVAREN_RECOMMENDATIONS)),
            requiredConsents = emptyList(),
        ),
        GdprBottomSheetData("", "", ""),
    )
    /**
     * fromCallable reads the field at subscription time, so a Maybe created before a save still
     * yields the saved value.
     */
    override fun getSettings(): Maybe<GdprPrivacySettings> = Maybe.fromCallable { settings }
    /**
     * Keeps the current bottom sheet data and swaps only the privacy data.
     */
    override fun saveSettings(settings: GdprPrivacyData) = Completable.fromAction { this.settings = this.settings.copy(data = settings) }
    /**
     * There is no backend here, so saving and syncing are the same local write.
     */
    override fun saveAndSync(settings: GdprPrivacyData) = saveSettings(settings)
    /**
     * Both bundle sources complete without a value, so only the plain settings reads carry data.
     */
    override fun getSettingsBundle(): Maybe<GdprSettingsBundle> = Maybe.empty()
    override fun loadInitialSettings(): Maybe<GdprSettingsBundle> = Maybe.empty()
    override fun loadLocalSettings(): Maybe<GdprPrivacyData> = getSettings().map { it.data }
    /**
     * gdprEnabled is a mutable property, so a test can switch GDPR off after construction, and
     * both this reader and the Single one see the change.
     */
    override fun isGdprEnabled() = gdprEnabled
    override fun getGdprEnabledOnce(): Single<Boolean> = Single.fromCallable { gdprEnabled }
}

/** An optional consent named "consent [code]" for one [partner]. */
internal fun optionalConsent(code: Int, partner: GdprPartnerCode) =
    GdprOptionalConsent(code, "consent $code", MarkupString(""), listOf(GdprPartner(partner.value, partner.name, MarkupString(""))))
