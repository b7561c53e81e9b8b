/*
 * Routes each incoming push message either to the Ixlera handler or to the standard notification
 * path, off the calling thread. receiveMessage runs isIxleraPush on an io thread. A true result
 * starts a second io task that passes the payload to handlePushPayload; a false result, or an
 * error thrown by the check, shows the message through DisplayNotification. An error from
 * handlePushPayload is only logged and does not fall back to a notification.
 */
package com.velvaren.syvazo.messaging.usecase

import com.velvaren.syvazo.common.reactive.RxCompletableObserver
import com.velvaren.syvazo.common.reactive.RxSingleObserver
import com.velvaren.syvazo.messaging.notification.RemoteMessageWrapper
import com.velvaren.syvazo.messaging.ixlera.IxleraPushHandler
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class HandleMessageReceived(
    private val displayNotification: DisplayNotification,
    private val ixleraPushHandler: IxleraPushHandler
) {
    /**
     * Ixlera decides the route. If the result is true, Ixlera handles the payload. If false, a
     * standard notification is shown.
     */
    fun receiveMessage(candidate: RemoteMessageWrapper) {
        // subscribeOn puts the check on io. Because of observeOn(io), the observer also runs on an
        // io thread, and so do DisplayNotification and its synchronous image load.
        buildReceiveSingle(candidate)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(createSingleObserver(candidate))
    }

    /**
     * If the Ixlera check throws, the message still falls back to a standard notification.
     */
    private fun createSingleObserver(wrapper: RemoteMessageWrapper) =
        RxSingleObserver.create<Boolean> {
            // when on a non-null Boolean covers both values, so each successful check leads to
            // exactly one of the two paths.
            when (it) {
                true -> handleMessage(wrapper)
                false -> displayNotification.displayMessage(wrapper)
            }
        }.setOnError { displayNotification.displayMessage(wrapper) }

    private fun buildReceiveSingle(wrapper: RemoteMessageWrapper): Single<Boolean> =
        Single.fromCallable { handleWithIxlera(wrapper) }

    private fun handleMessage(wrapper: RemoteMessageWrapper) {
        // Subscribed from inside the first observer, so its failure reaches only
        // createCompletableObserver and cannot trigger the notification fallback.
        Completable.fromAction { pushToIxlera(wrapper) }
            .subscribeOn(Schedulers.io())
            .subscribe(createCompletableObserver(wrapper))
    }

    private fun pushToIxlera(wrapper: RemoteMessageWrapper) {
        ixleraPushHandler.handlePushPayload(wrapper)
    }

    private fun handleWithIxlera(wrapper: RemoteMessageWrapper): Boolean = ixleraPushHandler.isIxleraPush(wrapper)

    private fun createCompletableObserver(wrapper: RemoteMessageWrapper): RxCompletableObserver {
        // The error callback ignores the Throwable it receives and logs only the data map, at info
        // level.
        return RxCompletableObserver.create()
            .setOnComplete { Timber.d("Message data received: %s", wrapper.data) }
            .setOnError { Timber.i("An error occurred while receiving message data: %s", wrapper.data) }
    }

    companion object
}
