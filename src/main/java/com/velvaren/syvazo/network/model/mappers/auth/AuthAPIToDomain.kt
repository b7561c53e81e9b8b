/*
 * Maps authentication API responses into domain sign-in, account-state and refreshed-credential
 * models. Sign-in and refresh both route their token payload through mapTokens, which wraps each
 * raw value in its own token type. The user part is converted differently: sign-in uses
 * toVelvarenComUser, while refresh builds a reduced RefreshedVelvarenComUser.
 */
package com.velvaren.syvazo.network.model.mappers.auth

import com.velvaren.syvazo.domain.APIAccountState
import com.velvaren.syvazo.domain.APICredentials
import com.velvaren.syvazo.domain.APILoyaltyProgram
import com.velvaren.syvazo.domain.APIRefreshedCredentials
import com.velvaren.syvazo.domain.APIRefreshedUser
import com.velvaren.syvazo.domain.APITokens
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.auth.AccountState
import com.velvaren.syvazo.domain.auth.AccountStateResult
import com.velvaren.syvazo.domain.auth.AccountStateSuccess
import com.velvaren.syvazo.domain.auth.RefreshedCredentials
import com.velvaren.syvazo.domain.auth.RefreshedVelvarenComUser
import com.velvaren.syvazo.domain.auth.SignInResult
import com.velvaren.syvazo.domain.auth.SignInSuccess
import com.velvaren.syvazo.domain.auth.tokens.AccessToken
import com.velvaren.syvazo.domain.auth.tokens.AccessTokenTtl
import com.velvaren.syvazo.domain.auth.tokens.OauthAccessToken
import com.velvaren.syvazo.domain.auth.tokens.RefreshToken
import com.velvaren.syvazo.domain.auth.tokens.Tokens
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.domain.user.UserId
import com.velvaren.syvazo.network.model.toVelvarenComUser

/**
 * Declared as SignInResult, but it always produces the SignInSuccess case.
 */
fun APICredentials.mapSignIn(): SignInResult =
    SignInSuccess(
        tokens = tokens.mapTokens(),
        user = user.toVelvarenComUser()
    )

/**
 * This also always produces the success case, and deletionDate is passed through as received.
 */
fun APIAccountState.mapAccountState(): AccountStateResult =
    AccountStateSuccess(
        accountState = AccountState(
            deletionDate = deletionDate
        )
    )

/**
 * The TTL is narrowed with toInt() before it is wrapped.
 */
fun APITokens.mapTokens() =
    Tokens(
        accessToken = AccessToken(accessToken),
        accessTokenTtl = AccessTokenTtl(accessTokenTtl.toInt()),
        refreshToken = RefreshToken(refreshToken),
        oauthAccessToken = OauthAccessToken(oauthAccessToken)
    )

fun APIRefreshedCredentials.mapRefreshedCredentials() =
    RefreshedCredentials(
        tokens = tokens.mapTokens(),
        user = user.mapRefreshedUser()
    )

/**
 * isPremiumCustomer is true only when PREMIUM appears among loyaltyProgramParticipations, so an
 * empty list gives false. A null myStoreId stays null instead of producing a StoreId.
 */
fun APIRefreshedUser.mapRefreshedUser() =
    RefreshedVelvarenComUser(
        id = UserId(id),
        email = Email(email),
        myStoreId = myStoreId?.let { StoreId(it) },
        isPremiumCustomer = state.loyaltyProgramParticipations.contains(APILoyaltyProgram.PREMIUM)
    )
