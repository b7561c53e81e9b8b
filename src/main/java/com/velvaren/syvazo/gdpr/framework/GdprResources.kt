/*
 * Passes the facade's privacy settings through as a Maybe, which can emit a value, complete empty,
 * or fail.
 */
package com.velvaren.syvazo.gdpr.framework

import com.velvaren.syvazo.domain.gdpr.GdprPrivacySettings
import com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade
import io.reactivex.Maybe

class GdprResources internal constructor(
    private val manager: VelvarenGdprSettingsFacade
) {
    fun observeSettings(): Maybe<GdprPrivacySettings> =
        manager.getPrivacySettings()
}
