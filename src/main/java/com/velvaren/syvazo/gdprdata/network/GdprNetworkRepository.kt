package com.velvaren.syvazo.gdprdata.network

import com.velvaren.syvazo.domain.gdpr.GdprPrivacySettings
import com.velvaren.syvazo.domain.gdpr.consent.GdprAcceptedConsentsParams
import com.velvaren.syvazo.domain.gdpr.consent.GdprAcceptedConsentsResponse
import com.velvaren.syvazo.domain.gdpr.consent.GdprUserAuthAcceptedConsentsParams
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The shop's GDPR calls: the current privacy settings, saving the consents accepted on the device
 * (the answer holds the consents the server now keeps), and saving them on the signed-in user's
 * account.
 */
class GdprNetworkRepository(private val network: Network) {

    fun getSettings(): Single<GdprPrivacySettings> = network.fetchGdprPrivacySettings()

    fun fetchAcceptedConsents(params: GdprAcceptedConsentsParams): Observable<Resource<GdprAcceptedConsentsResponse>> =
        network.saveGdprConsents(params).toResourceObservable()

    fun saveUserConsents(params: GdprUserAuthAcceptedConsentsParams): Completable =
        network.saveUserGdprConsents(params)
}
