package com.velvaren.syvazo.user.empikuser

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import com.velvaren.syvazo.encrypted.CryptoService
import com.velvaren.syvazo.persistance.user.datastore.proto.VelvarenComUserProto
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao
import com.velvaren.syvazo.user.empikuser.migration.velvarenComUserToDataStore
import org.koin.core.qualifier.named

/**
 * The signed-in user's encrypted store: one DataStore file whose content [VelvarenComUserSerializer]
 * encrypts, filled once from the user fields of the older settings preferences.
 */
class VelvarenComUserPrefs(
    private val context: Context,
    private val cryptoService: CryptoService,
    private val errorAnalytics: ErrorAnalytics,
    private val platformPersistentStateDao: PlatformPersistentStateDao,
) {

    /**
     * DataStore allows one active instance per file, so Koin must create this only once.
     */
    fun createDataStore(): DataStore<VelvarenComUserProto> = DataStoreFactory.create(
        serializer = VelvarenComUserSerializer(cryptoService, errorAnalytics),
        migrations = listOf(velvarenComUserToDataStore(context.applicationContext, platformPersistentStateDao)),
        produceFile = { context.applicationContext.dataStoreFile(FILE_NAME) },
    )

    companion object {
        private const val FILE_NAME = "velvaren_com_user_prefs"

        /** Tells the encrypted store apart from the plaintext fallback store of the same type. */
        val velvarenComUserPrefsQualifier = named("VelvarenComUserPrefs")
    }
}
