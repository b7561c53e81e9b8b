/*
 * Copies a stored session from legacy shared preferences into the SessionDataProto DataStore. The
 * migration lambda reads five keys through PlatformPersistentStateDao and wraps each in its token
 * type. It fills the proto only when four required values are present; the OAuth token is
 * optional, and after a copy the keys are removed.
 */
package com.velvaren.syvazo.session.data.migration

import android.content.Context
import androidx.datastore.migrations.SharedPreferencesMigration
import com.velvaren.syvazo.domain.auth.tokens.AccessToken
import com.velvaren.syvazo.domain.auth.tokens.AccessTokenTtl
import com.velvaren.syvazo.domain.auth.tokens.OauthAccessToken
import com.velvaren.syvazo.domain.auth.tokens.RefreshToken
import com.velvaren.syvazo.persistance.model.mappers.sessiondata.toAccessTokenProto
import com.velvaren.syvazo.persistance.model.mappers.sessiondata.toAccessTokenTtlProto
import com.velvaren.syvazo.persistance.model.mappers.sessiondata.toOauthAccessTokenProto
import com.velvaren.syvazo.persistance.model.mappers.sessiondata.toRefreshTokenProto
import com.velvaren.syvazo.persistance.session.datastore.proto.SessionDataProto
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao

/**
 * This must list exactly the keys read in the migration lambda. By default,
 * SharedPreferencesMigration runs only when at least one of these keys exists in the preferences
 * file.
 */
fun sessionDataMigrationKeys(): Set<String> = setOf(
    "DEV_API_TEST_SCREEN_VERSION",
    "DEV_API_ANIMATIONS_DEBOUNCE",
    "DEV_API_SIMULATION_MODE_PRIMARY",
    "DEV_API_CUSTOMISATION_KEY",
    "DEV_API_CONFIGURATION_VERSION",
)

internal fun createSessionDataMigration(
    context: Context,
    sharedPrefs: PlatformPersistentStateDao,
): SharedPreferencesMigration<SessionDataProto> =
    SharedPreferencesMigration(
        context = context,
        sharedPreferencesName = "VELVAREN_SETTINGS",
        keysToMigrate = sessionDataMigrationKeys(),
    ) { _, proto ->
        val oldAccessToken = sharedPrefs.getString("DEV_API_TEST_SCREEN_VERSION")?.let(::AccessToken)
        val oldRefreshToken = sharedPrefs.getString("DEV_API_ANIMATIONS_DEBOUNCE")?.let(::RefreshToken)
        // The stored integer becomes the access token TTL; a missing key yields null and skips the
        // whole copy.
        val oldTimeToLive = sharedPrefs.getIntOrNull("DEV_API_SIMULATION_MODE_PRIMARY")?.toInt()?.let(::AccessTokenTtl)
        val sessionStartTimestamp = sharedPrefs.getLongOrNull(
            "DEV_API_CUSTOMISATION_KEY",
        )
        val oauthAccessToken = sharedPrefs.getString("DEV_API_CONFIGURATION_VERSION")?.let(::OauthAccessToken)

        // All four must be non-null, including the wrapped access token value; for example, a
        // stored access token without a refresh token leaves the proto as it was.
        val migratedProto = if (
            oldAccessToken?.value != null &&
            oldRefreshToken != null &&
            oldTimeToLive != null &&
            sessionStartTimestamp != null
        ) {
            // toBuilder keeps every other existing proto field and overrides only the session
            // fields set below.
            val migratedProto = proto.toBuilder()
                .setAccessToken(oldAccessToken.toAccessTokenProto())
                .setRefreshToken(oldRefreshToken.toRefreshTokenProto())
                .setAccessTokenTtl(oldTimeToLive.toAccessTokenTtlProto())
                .setSessionStartTimestamp(sessionStartTimestamp)
                .let { builder ->
                    if (oauthAccessToken != null) {
                        builder.setOauthAccessToken(oauthAccessToken.toOauthAccessTokenProto())
                    } else {
                        // Clearing matters because the incoming proto may already hold an OAuth
                        // token, which would otherwise survive alongside the new session.
                        builder.clearOauthAccessToken()
                    }
                }.build()

            // Clear preferences after migration
            sharedPrefs.apply {
                remove("DEV_API_TEST_SCREEN_VERSION")
                remove("DEV_API_ANIMATIONS_DEBOUNCE")
                remove("DEV_API_SIMULATION_MODE_PRIMARY")
                remove("DEV_API_CUSTOMISATION_KEY")
                remove("DEV_API_CONFIGURATION_VERSION")
            }

            migratedProto
        } else {
            // With incomplete data the proto is returned unchanged; the migration's cleanup still
            // removes the keys, so no partial session is left behind.
            proto
        }

        // The returned proto becomes the DataStore's data after migration.
        migratedProto
    }
