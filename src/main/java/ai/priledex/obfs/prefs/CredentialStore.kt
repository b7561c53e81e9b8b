/*
 * Stores per-instance credentials in private shared preferences, writing the user id and password
 * under two keys that each end with the instance id. The write methods are serialized by one lock
 * and their edits applied asynchronously, while reads take no lock. A single long value is also
 * kept under one fixed key.
 */
package ai.priledex.obfs.prefs

import ai.priledex.obfs.model.Credentials
import android.content.Context
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal class CredentialStore(
    context: Context,
) : CredentialsLocalDataSource {

    private val lock = ReentrantLock()

    private val sharedPreferences by lazy {
        context.getSharedPreferences("w8312976b4297t_ui2bdgds_12yeb127td", Context.MODE_PRIVATE)
    }

    /**
     * Each key is a fixed prefix plus the instance id, so different instance ids get separate
     * entries.
     */
    private fun getSecondaryKey(instanceId: String) = "723hboy_14bo2u3yb4u_13s_$instanceId"
    private fun getPrimaryKey(instanceId: String) = "97sadf623_rjh_2hg2iyt34_$instanceId"

    /**
     * Stored under a single fixed key that is shared by all instances.
     */
    internal fun saveLong(value: Long) =
        lock.withLock {
            sharedPreferences.edit().putLong("hg9pdg5_yr5qa89wf0q81af", value).apply()
        }

    /**
     * Writing null removes a key, so credentials() returns null for this instance afterwards.
     */
    override fun removeCredentials(instanceId: String) =
        lock.withLock {
            val primaryKey = getPrimaryKey(instanceId)
            val secondaryKey = getSecondaryKey(instanceId)
            sharedPreferences
                .edit()
                .putString(primaryKey, null)
                .putString(secondaryKey, null)
                .apply()
        }

    override fun saveCredentials(
        instanceId: String,
        credentials: Credentials,
    ) = lock.withLock {
        val primaryKey = getPrimaryKey(instanceId)
        val secondaryKey = getSecondaryKey(instanceId)
        sharedPreferences
            .edit()
            .putString(primaryKey, credentials.userId)
            .putString(secondaryKey, credentials.password)
            .apply()
    }

    /**
     * Null unless both the user id and the password of the instance are stored.
     */
    override fun credentials(instanceId: String): Credentials? {
        val userId = sharedPreferences.getString(getPrimaryKey(instanceId), null) ?: return null
        val password = sharedPreferences.getString(getSecondaryKey(instanceId), null) ?: return null
        return Credentials(userId, password)
    }
}
