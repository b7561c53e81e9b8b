package ai.priledex.obfs.prefs

import ai.priledex.obfs.model.Credentials

/**
 * Keeps the anonymous user's credentials of each chat instance on the device.
 */
internal interface CredentialsLocalDataSource {
    fun credentials(instanceId: String): Credentials?

    fun saveCredentials(instanceId: String, credentials: Credentials)

    fun removeCredentials(instanceId: String)
}
