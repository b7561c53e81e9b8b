/*
 * Runs one card charge from start to finish. It first emits ProcessStarted and downloads the
 * request configuration; a Fail status ends the process with a ProcessError event. On success it
 * charges the card while, at the same time, listening to remote events. One upstream of those
 * events feeds two collectors: a handler that shows or hides the browser and finishes the process,
 * and an observer that turns gaps in the events into timeouts. invoke returns only after every
 * launched child has finished.
 */
package pl.p24.sdk.card.charge

import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import pl.p24.sdk.card.charge.api.CardRequestEvent
import pl.p24.sdk.log

internal class InitProcess(
    private val listenRemoteEvents: ListenRemoteEvents,
    private val chargeCard: ChargeCard,
    private val showBrowser: ShowBrowser,
    private val hideBrowser: HideBrowser,
    private val emitCardRequestEvent: EmitCardRequestEvent,
    private val finishProcessWithEvent: FinishProcessWithEvent,
    private val remoteEventsToTimeouts: RemoteEventsToTimeouts,
    private val downloadConfigForRequest: DownloadConfigForRequest,
) {

    suspend operator fun invoke() {
        log("InitProcess", "invoke()")
        emitCardRequestEvent.emit(CardRequestEvent.ProcessStarted)
        log("InitProcess", "downloadConfigForRequest()")
        val downloadConfigStatus = downloadConfigForRequest.download()
        // Any status other than Fail counts as success, so any other status goes on to charging.
        when(downloadConfigStatus) {
            DownloadConfigStatus.Fail -> {
                log("InitProcess", "downloadConfigForRequest() -> Fail")
                finishProcessWithEvent.finish(CardRequestEvent.ProcessError)
                return
            }
            else -> {
                log("InitProcess", "downloadConfigForRequest() -> Success")
            }
        }
        // coroutineScope suspends until both children finish, and an uncaught failure in either
        // one cancels the other.
        coroutineScope {
            launch {
                processRemoteEvents()
            }
            launch {
                chargeCard()
            }
        }
    }

    private suspend fun processRemoteEvents() {
        coroutineScope {
            log("InitProcess", "listenRemoteEvents()")
            // Remote events are shared between the event handler and the timeout observer
            val sharedEvents = listenRemoteEvents
                .listenEvents()
                .catch {
                    log("InitProcess", "listenRemoteEvents() -> Error $it")
                    // Cancelling the scope is not reported as a process error; any other upstream
                    // failure finishes the process with ProcessError.
                    if (it !is CancellationException) {
                        it.printStackTrace()
                        finishProcessWithEvent.finish(CardRequestEvent.ProcessError)
                    }
                }
                .shareIn(scope = this, started = SharingStarted.WhileSubscribed())
            launch {
                handleRemoteEvents(sharedEvents)
            }
            launch {
                observeRemoteEventTimeouts(sharedEvents)
            }
        }
    }

    private suspend fun handleRemoteEvents(remoteEvents: Flow<RemoteEvent>) {
        remoteEvents.collect {
            when (it) {
                RemoteEvent.Need3DS -> {
                    // The browser is shown before the Need3DS event is emitted.
                    showBrowser.show()
                    emitCardRequestEvent.emit(CardRequestEvent.Need3DS)
                }
                RemoteEvent.ProcessCompleted -> {
                    finishProcessWithEvent.finish(CardRequestEvent.ProcessCompleted)
                }
                RemoteEvent.ProcessError -> {
                    finishProcessWithEvent.finish(CardRequestEvent.ProcessError)
                }
                RemoteEvent.No3DSNeed -> {
                    // Only the browser is hidden here; no event is emitted and collection goes on.
                    hideBrowser.hide()
                }
            }
        }
    }

    private suspend fun observeRemoteEventTimeouts(remoteEvents: Flow<RemoteEvent>) {
        remoteEventsToTimeouts.timeoutsFor(remoteEvents).collect {
            when (it) {
                TimeoutEvent.TooLongNo3DS -> {
                    log("observeRemoteEventTimeouts", "TooLongNo3DS")
                    showBrowser.show()
                }
                TimeoutEvent.TooLongNoSuccess -> {
                    log("observeRemoteEventTimeouts", "TooLongNoSuccess")
                    // A long wait with no success ends the process as completed, not as an error.
                    finishProcessWithEvent.finish(CardRequestEvent.ProcessCompleted)
                }
            }
        }
    }
}
