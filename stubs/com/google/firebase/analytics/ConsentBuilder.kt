// Stand-in for Firebase Analytics' consent builder: collects the four consent statuses into a map.
package com.google.firebase.analytics

import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType

class ConsentBuilder {
    var analyticsStorage: ConsentStatus? = null
    var adStorage: ConsentStatus? = null
    var adUserData: ConsentStatus? = null
    var adPersonalization: ConsentStatus? = null

    fun asMap(): Map<ConsentType, ConsentStatus> = listOfNotNull(
        analyticsStorage?.let { ConsentType.ANALYTICS_STORAGE to it },
        adStorage?.let { ConsentType.AD_STORAGE to it },
        adUserData?.let { ConsentType.AD_USER_DATA to it },
        adPersonalization?.let { ConsentType.AD_PERSONALIZATION to it },
    ).toMap()
}
