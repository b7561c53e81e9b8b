package com.velvaren.syvazo.storestate

import android.content.Context
import android.content.SharedPreferences
import com.velvaren.syvazo.domain.store.StoreGold5Id

/**
 * Keeps the store mode's state in the app's preferences: the gold5 id of the store the user
 * entered and the time the nearby-store sheet was last shown, so both outlive the process.
 */
class StoreStateStorage(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    var storeGold5Id: StoreGold5Id?
        get() = preferences.getString(KEY_STORE_GOLD5_ID, null)?.let(::StoreGold5Id)
        set(value) = preferences.edit().apply {
            if (value == null) remove(KEY_STORE_GOLD5_ID) else putString(KEY_STORE_GOLD5_ID, value.value)
        }.apply()

    var notificationTime: Long?
        get() = if (preferences.contains(KEY_NOTIFICATION_TIME)) preferences.getLong(KEY_NOTIFICATION_TIME, 0L) else null
        set(value) = preferences.edit().apply {
            if (value == null) remove(KEY_NOTIFICATION_TIME) else putLong(KEY_NOTIFICATION_TIME, value)
        }.apply()

    private companion object {
        const val PREFERENCES_NAME = "store_state"
        const val KEY_STORE_GOLD5_ID = "store_gold5_id"
        const val KEY_NOTIFICATION_TIME = "store_notification_time"
    }
}
