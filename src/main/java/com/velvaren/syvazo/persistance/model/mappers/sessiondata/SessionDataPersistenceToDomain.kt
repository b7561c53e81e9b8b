/*
 * Restores domain SessionData from a stored SessionDataProto, matching the domain-to-proto mappers
 * field by field. Each token wrapper is rebuilt from its single value, and the optional OAuth
 * token is restored only when the message holds one.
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

fun SessionDataProto.toSessionData(): SessionData =
    SessionData(
        accessToken = accessToken.toAccessToken(),
        refreshToken = refreshToken.toRefreshToken(),
        accessTokenTtl = accessTokenTtl.toAccessTokenTtl(),
        sessionStartTimestamp = sessionStartTimestamp,
        oauthAccessToken = if (hasOauthAccessToken()) oauthAccessToken.toOauthAccessToken() else null
    )

fun AccessTokenProto.toAccessToken(): AccessToken =
    AccessToken(
        value = value
    )

fun RefreshTokenProto.toRefreshToken(): RefreshToken =
    RefreshToken(
        value = value
    )

/**
 * valueInSeconds passes through unchanged; for example, a stored 3600 yields an AccessTokenTtl of
 * 3600.
 */
fun AccessTokenTtlProto.toAccessTokenTtl(): AccessTokenTtl =
    AccessTokenTtl(
        valueInSeconds = valueInSeconds
    )

fun OauthAccessTokenProto.toOauthAccessToken(): OauthAccessToken =
    OauthAccessToken(
        value = value
    )
