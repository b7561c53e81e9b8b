/*
 * Declares storage access for GDPR privacy settings: an optional read and a write that only
 * signals completion.
 */
package com.velvaren.syvazo.storage.gdpr.dao

import com.velvaren.syvazo.domain.gdpr.GdprPrivacyData

import io.reactivex.Completable
import io.reactivex.Maybe

interface GdprPrivacySettingsDao {

    fun retrieveSettings(): Maybe<GdprPrivacyData>

    fun saveSettings(settings: GdprPrivacyData): Completable

}
