/*
 * A content provider that the platform creates at app start; its onCreate subscribes to
 * ShowCardFormEvent on the SDK's EventBus. For each event it starts CardFormActivity for the
 * event's request id. The query, insert, update, delete and getType overrides serve nothing: they
 * return null or zero.
 */
package pl.p24.sdk.card.tokenize.ui

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.p24.sdk.card.tokenize.usecase.ShowCardFormEvent
import pl.p24.sdk.di.getSdkContext
import pl.p24.sdk.utils.EventBus

/**
 * Created with the application (manifest provider): from then on each [ShowCardFormEvent] on the
 * SDK's event bus opens [CardFormActivity] for its request. It serves no data.
 */
class CardFormStarter : ContentProvider() {

    override fun onCreate(): Boolean {
        // Without a context it returns false and subscribes to nothing.
        val context = context?.applicationContext ?: return false
        // The scope is not kept anywhere, so the subscription lasts for the process. NEW_TASK is
        // needed because the start comes from the application context, not an activity.
        getSdkContext().koin.get<EventBus>().listen<ShowCardFormEvent>()
            .onEach { event ->
                context.startActivity(
                    CardFormActivity.intent(context, event.requestId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                )
            }
            .launchIn(CoroutineScope(SupervisorJob() + Dispatchers.Main))
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
