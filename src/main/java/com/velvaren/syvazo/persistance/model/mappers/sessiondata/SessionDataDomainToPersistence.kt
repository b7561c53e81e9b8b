/*
 * Writes domain session data into a SessionDataProto for storage. toSessionDataProto builds the
 * message from the access token, its time to live, the refresh token, the session start timestamp
 * and an optional OAuth access token. Each token type goes through its own small builder that
 * copies one value.
 */
package com.velvaren.syvazo.persistance.model.mappers.sessiondata

import com.velvaren.syvazo.domain.auth.SessionData
import com.velvaren.syvazo.domain.auth.tokens.AccessToken
import com.velvaren.syvazo.domain.auth.tokens.AccessTokenTtl
import com.velvaren.syvazo.domain.auth.tokens.OauthAccessToken
import com.velvaren.syvazo.domain.auth.tokens.RefreshToken
import com.velvaren.syvazo.persistance.session.datastore.proto.AccessTokenProto
import com.velvaren.syvazo.persistance.session.datastore.proto.AccessTokenTtlProto
import com.velvaren.syvazo.persistance.session.datastore.proto.OauthAccessTokenProto
import com.velvaren.syvazo.persistance.session.datastore.proto.RefreshTokenProto
import com.velvaren.syvazo.persistance.session.datastore.proto.SessionDataProto

fun SessionData.toSessionDataProto(): SessionDataProto =
    SessionDataProto.newBuilder()
        .setAccessToken(accessToken.toAccessTokenProto())
        .setAccessTokenTtl(accessTokenTtl.toAccessTokenTtlProto())
        .setRefreshToken(refreshToken.toRefreshTokenProto())
        .setSessionStartTimestamp(sessionStartTimestamp)
        .apply {
            // The OAuth token is nullable in the domain, and protobuf setters refuse null, so a
            // missing token clears the field and hasOauthAccessToken() reads false after loading.
            val oauthAccessTokenProto = this@toSessionDataProto.oauthAccessToken?.toOauthAccessTokenProto()
            if (oauthAccessTokenProto != null)
                setOauthAccessToken(oauthAccessTokenProto)
            else
                clearOauthAccessToken()
        }
        .build()

fun AccessToken.toAccessTokenProto(): AccessTokenProto =
    AccessTokenProto.newBuilder()
        .setValue(value)
        .build()

fun RefreshToken.toRefreshTokenProto(): RefreshTokenProto =
    RefreshTokenProto.newBuilder()
        .setValue(value)
        .build()

/**
 * The TTL is copied as a raw count of seconds with no unit conversion, so the reader gets back the
 * same number.
 */
fun AccessTokenTtl.toAccessTokenTtlProto(): AccessTokenTtlProto =
    AccessTokenTtlProto.newBuilder()
        .setValueInSeconds(valueInSeconds)
        .build()

fun OauthAccessToken.toOauthAccessTokenProto(): OauthAccessTokenProto =
    OauthAccessTokenProto.newBuilder()
        .setValue(value)
        .build()
