/*
 * Builds a settings bundle from stored privacy data plus the settings emitted upstream. When
 * nothing is stored, it falls back to a bundle built from upstream alone.
 */
package com.velvaren.syvazo.gdprdata.manager

import com.velvaren.syvazo.domain.gdpr.GdprPrivacySettings
import com.velvaren.syvazo.gdprdata.database.GdprDatabaseRepository
import com.velvaren.syvazo.gdprdata.model.GdprSettingsBundle
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.MaybeTransformer

class GdprBundleTransformer(
    private val repository: GdprDatabaseRepository
) : MaybeTransformer<GdprPrivacySettings, GdprSettingsBundle> {

    /**
     * zipWith subscribes to both sources. If loadSettings completes empty, the zip is empty and
     * switchIfEmpty subscribes to upstream a second time, so upstream must tolerate
     * re-subscription. An empty upstream gives an empty result on both paths, and a loadSettings
     * error propagates with no fallback.
     */
    override fun apply(upstream: Maybe<GdprPrivacySettings>): MaybeSource<GdprSettingsBundle> {
        return repository
            .loadSettings()
            .zipWith(upstream) { settings, device ->
                GdprSettingsBundle.fromLocalAndServerData(settings, device)
            }
            .switchIfEmpty(
                upstream.map { device ->
                    GdprSettingsBundle.fromServerDataOnly(device)
                }
            )
    }
}
