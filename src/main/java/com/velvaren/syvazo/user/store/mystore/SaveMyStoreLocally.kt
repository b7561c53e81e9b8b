/*
 * Keeps the user's saved store in step with a store id: a non-null id is stored, while null clears
 * the saved store state.
 */
package com.velvaren.syvazo.user.store.mystore

import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.userstate.UserStateChanger
import org.koin.core.annotation.Factory

@Factory
class SaveMyStoreLocally(
  private val userStateChanger: UserStateChanger
) {

  fun save(myStoreId: StoreId?) {
    if (myStoreId != null) {
      userStateChanger.setStoreId(myStoreId)
    } else {
      userStateChanger.clearStoreState()
    }
  }
}
