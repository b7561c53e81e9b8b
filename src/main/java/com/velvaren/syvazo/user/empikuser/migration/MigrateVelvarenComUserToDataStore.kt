/*
 * Builds the DataStore migration that copies the stored user id, email, subscription flag and
 * store id from the "VELVAREN_SETTINGS" preferences into the user proto. The values are read
 * through PlatformPersistentStateDao rather than through the preferences object passed to the
 * lambda, which is ignored. A proto is built and the four old keys are removed only when an email
 * is present. getMigrationKeys supplies the same four key names that the lambda reads.
 */
package com.velvaren.syvazo.user.empikuser.migration

import android.content.Context
import androidx.datastore.migrations.SharedPreferencesMigration
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.domain.user.UserId
import com.velvaren.syvazo.persistance.model.mappers.user.toEmailProto
import com.velvaren.syvazo.persistance.model.mappers.user.toStoreIdProto
import com.velvaren.syvazo.persistance.model.mappers.user.toUserIdProto
import com.velvaren.syvazo.persistance.user.datastore.proto.VelvarenComUserProto
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao

/**
 * Moves the stored user fields from the "VELVAREN_SETTINGS" preferences into the DataStore proto.
 */
internal fun velvarenComUserToDataStore(
    context: Context,
    sharedPrefs: PlatformPersistentStateDao,
): SharedPreferencesMigration<VelvarenComUserProto> {
    // Data is written only when an email is stored. Without one, currentData is returned unchanged
    // and the old keys stay. A missing user id becomes an empty UserId, and subscription defaults
    // to false.
    return SharedPreferencesMigration(
        context = context,
        sharedPreferencesName = "VELVAREN_SETTINGS",
        keysToMigrate = getMigrationKeys(),
        migrate = { _, currentData ->
            var result = currentData
            val userId = sharedPrefs.getString("USER_ID_KEY")?.let { UserId(it) }
            val email =
                sharedPrefs.getString("AUTH_USER_EMAIL_KEY")?.let { Email(it) }
            val hasActiveSubscription =
                sharedPrefs.getBoolean("AUTH_USER_HAS_ACTIVE_SUBSCRIPTION_KEY", false)
            val storeId =
                sharedPrefs.getIntOrNull(key = "USER_MY_STORE")?.let { StoreId(it) }
            if (email != null)
                result = result.toBuilder()
                    .setId((userId ?: UserId("")).toUserIdProto())
                    .setEmail(email.toEmailProto())
                    .setHasActiveSubscription(hasActiveSubscription)
                    .apply {
                        // If no store is stored, the store id is cleared, so a store id already in
                        // currentData does not survive next to the migrated user.
                        if (storeId == null) {
                            clearStoreId()
                        } else {
                            setStoreId(storeId.toStoreIdProto())
                        }
                    }
                    .build()
                    .also {
                        // These removals happen only after build() succeeds inside the email
                        // branch. They go through the dao, so a failed build leaves every old key
                        // in place.
                        sharedPrefs.remove("USER_ID_KEY")
                        sharedPrefs.remove("AUTH_USER_EMAIL_KEY")
                        sharedPrefs.remove("AUTH_USER_HAS_ACTIVE_SUBSCRIPTION_KEY")
                        sharedPrefs.remove("USER_MY_STORE")
                    }

            result
        })
}

/**
 * The four names must match the literals that are read and removed in the migrate lambda. They are
 * written out separately, so a rename has to change both places.
 */
internal fun getMigrationKeys(): Set<String> {
    return setOf(
        "USER_ID_KEY",
        "AUTH_USER_EMAIL_KEY",
        "AUTH_USER_HAS_ACTIVE_SUBSCRIPTION_KEY",
        "USER_MY_STORE",
    )
}
