/*
 * Declares how privacy consent settings are read, stored locally and synced, using RxJava sources.
 * The Maybe results may complete empty when no settings are available, and callers must handle
 * that case.
 */
package com.velvaren.syvazo.gdprdata.manager

import com.velvaren.syvazo.domain.gdpr.GdprPrivacyData
import com.velvaren.syvazo.domain.gdpr.GdprPrivacySettings
import com.velvaren.syvazo.gdprdata.model.GdprSettingsBundle
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface GdprSettingsDataManager {
    fun getSettings(): Maybe<GdprPrivacySettings>
    fun saveSettings(settings: GdprPrivacyData): Completable
    fun getSettingsBundle(): Maybe<GdprSettingsBundle>
    fun loadInitialSettings(): Maybe<GdprSettingsBundle>
    fun loadLocalSettings(): Maybe<GdprPrivacyData>
    fun isGdprEnabled(): Boolean
    fun saveAndSync(settings: GdprPrivacyData): Completable
    fun getGdprEnabledOnce(): Single<Boolean>
}
