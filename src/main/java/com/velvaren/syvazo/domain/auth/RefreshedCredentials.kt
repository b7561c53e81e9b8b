package com.velvaren.syvazo.domain.auth

import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.auth.tokens.Tokens
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.domain.user.UserId
import com.velvaren.syvazo.domain.user.VelvarenComUser

/** What a token refresh gives: the new [tokens] and the user as the backend knows them now. */
data class RefreshedCredentials(
    val tokens: Tokens,
    val user: RefreshedVelvarenComUser,
)

/** The user as a token refresh reports them. */
data class RefreshedVelvarenComUser(
    val id: UserId,
    val email: Email,
    val myStoreId: StoreId?,
    val isPremiumCustomer: Boolean,
) {
    /** The stored user that this refresh brings up to date. */
    val user: VelvarenComUser
        get() = VelvarenComUser(
            id = id,
            email = email,
            hasActiveSubscription = isPremiumCustomer,
            storeId = myStoreId,
        )
}
