package com.velvaren.syvazo.user.empikuser

import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.domain.user.VelvarenComUser
import com.velvaren.syvazo.userstate.empikuser.VelvarenComUserService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The signed-in user as the app keeps it on the device, in [VelvarenComUserCache]. Logging out
 * drops the e-mail, so no user is signed in, but keeps the chosen store; clearing drops it all.
 */
class VelvarenComUserRepository(private val cache: VelvarenComUserCache) : VelvarenComUserService {

    /** Re-reads the stored user, moving a plaintext fallback record into the encrypted store. */
    override fun fetchUser() {
        runBlocking { cache.observe().first() }
    }

    override fun logoutUser() {
        cache.normalize()
    }

    override fun saveUser(user: VelvarenComUser) {
        cache.save(user)
    }

    override fun clear() {
        cache.clear()
    }

    override suspend fun loadCurrentUser(): VelvarenComUser? = cache.observe().first()

    override fun updateStore(storeId: StoreId) {
        cache.setStoreId(storeId)
    }
}
