/*
 * Supplies the force-update check's versions. The mandatory and optional thresholds are parsed
 * from remote config strings, the current one from the build's version name. The optional version
 * last shown is stored as a string in persistent storage.
 */
package com.velvaren.syvazo.data.forceupdate.repository

import com.velvaren.syvazo.configuration.BuildConfiguration
import com.velvaren.syvazo.domain.forceupdate.factory.AppVersionFactory
import com.velvaren.syvazo.domain.forceupdate.model.AppVersion
import com.velvaren.syvazo.domain.forceupdate.repository.ForceUpdateRepository
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import org.koin.core.annotation.Single

/**
 * The update thresholds from the remote config, the running build's version, and the optional
 * version last shown, kept across restarts.
 */
@Single
class DefaultForceUpdateRepository(
    private val appVersionFactory: AppVersionFactory,
    private val dataStore: PlatformPersistentStateDao,
    private val remoteConfigDataHolder: RemoteConfigDataHolder,
) : ForceUpdateRepository {

    override fun getMandatoryVersion(): AppVersion =
        appVersionFactory.parseVersion(remoteConfigDataHolder.mandatoryVersion())

    override fun getOptionalVersion(): AppVersion =
        appVersionFactory.parseVersion(remoteConfigDataHolder.optionalVersion())

    /**
     * A new BuildConfiguration is created on each call and its version name parsed with the same
     * factory as the thresholds.
     */
    override fun getCurrentVersion(): AppVersion =
        appVersionFactory.parseVersion(BuildConfiguration().versionName)

    override fun setShownOptionalVersion(version: AppVersion) {
        // Stored as major.minor.patch, for example 2.5.0, and read back through the same parser.
        dataStore.putString(SHOWN_OPTIONAL_VERSION, "${version.major}.${version.minor}.${version.patch}")
    }

    /**
     * Null until setShownOptionalVersion has stored a value.
     */
    override fun getShownOptionalVersion(): AppVersion? =
        dataStore.getString(SHOWN_OPTIONAL_VERSION)?.let(appVersionFactory::parseVersion)

    private companion object {
        const val SHOWN_OPTIONAL_VERSION = "SHOWN_OPTIONAL_VERSION"
    }
}
