/*
 * Registers the card-charge components with Koin inside a scope keyed by P24Token, so each token
 * scope builds its own single instance of every type listed here. CardRequest is built from
 * InitProcess and CancelProcess, and InitProcess in turn is built from the event-listening,
 * charging, browser, timeout and config-download pieces defined below. Each get() resolves a
 * constructor argument by type when that scoped instance is first requested.
 */
package pl.p24.sdk.card.charge.di

import org.koin.core.module.Module
import org.koin.dsl.module
import pl.p24.sdk.card.charge.CancelProcess
import pl.p24.sdk.card.charge.ChargeCard
import pl.p24.sdk.card.charge.ConfigForRequestStore
import pl.p24.sdk.card.charge.DownloadConfigForRequest
import pl.p24.sdk.card.charge.EmitCardRequestEvent
import pl.p24.sdk.card.charge.FinishProcessWithEvent
import pl.p24.sdk.card.charge.HideBrowser
import pl.p24.sdk.card.charge.HideBrowserEventListeners
import pl.p24.sdk.card.charge.InitProcess
import pl.p24.sdk.card.charge.ListenHideBrowserEvents
import pl.p24.sdk.card.charge.ListenRemoteEvents
import pl.p24.sdk.card.charge.RemoteEventsToTimeouts
import pl.p24.sdk.card.charge.UnListenHideBrowserEvents
import pl.p24.sdk.card.charge.api.CardRequest
import pl.p24.sdk.core.P24Token

internal val cardModule: Module = module {
    // Instances declared here live only as long as a P24Token scope, so a new scope yields fresh
    // objects rather than reusing those from an earlier one.
    scope<P24Token> {
        scoped {
            CardRequest(
                scope = get(),
                initProcess = get(),
                cancelProcess = get()
            )
        }

        scoped {
            InitProcess(
                listenRemoteEvents = get(),
                chargeCard = get(),
                showBrowser = get(),
                hideBrowser = get(),
                emitCardRequestEvent = get(),
                finishProcessWithEvent = get(),
                remoteEventsToTimeouts = get(),
                downloadConfigForRequest = get(),
            )
        }

        scoped {
            ChargeCard(
                browser = get(),
                cardRequestParams = get()
            )
        }

        scoped {
            ListenRemoteEvents(
                baseClient = get(),
                cardRequestParams = get(),
                configStore = get()
            )
        }

        scoped {
            EmitCardRequestEvent(get())
        }

        scoped {
            CancelProcess(get())
        }

        scoped {
            RemoteEventsToTimeouts(get())
        }

        scoped {
            FinishProcessWithEvent(
                hideBrowser = get(),
                dispatchCardRequestEvent = get(),
                coroutineScope = get(),
                cardRequestParams = get()
            )
        }

        scoped {
            HideBrowser(get())
        }

        scoped {
            ListenHideBrowserEvents(get())
        }

        scoped {
            UnListenHideBrowserEvents(get())
        }

        // Built with no dependencies; being scoped, every consumer asking for this type within one
        // token scope receives this same instance and any state it holds.
        scoped {
            HideBrowserEventListeners()
        }

        // Built with no dependencies and held once per token scope, so data
        // DownloadConfigForRequest writes here can be read by any other consumer of this type in
        // the same scope.
        scoped {
            ConfigForRequestStore()
        }

        scoped {
            DownloadConfigForRequest(
                getConfig = get(),
                cardRequestParams = get(),
                configForRequestStore = get()
            )
        }
    }
}
