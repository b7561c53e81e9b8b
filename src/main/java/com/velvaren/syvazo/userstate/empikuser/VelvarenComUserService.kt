/*
 * Contract for managing the stored VelvarenComUser, with a suspend call that loads the current
 * user.
 */
package com.velvaren.syvazo.userstate.empikuser

import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.domain.user.VelvarenComUser

interface VelvarenComUserService {

    fun fetchUser()

    fun logoutUser()

    fun saveUser(user: VelvarenComUser)

    fun clear()

    suspend fun loadCurrentUser(): VelvarenComUser?

    fun updateStore(storeId: StoreId)
}
