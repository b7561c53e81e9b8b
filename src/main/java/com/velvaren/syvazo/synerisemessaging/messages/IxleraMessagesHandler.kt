/*
 * Connects the Ixlera SDK's in-app message callbacks to app-side handlers. Nothing flows until
 * start() registers a single OnInAppListener with Injector. After that, the SDK passes custom
 * actions to the custom action handler, shown messages to the push-prompt logger, and each
 * show-or-hold decision to ShouldShowInApp. The deep link, URL and dismissed callbacks return
 * without acting, and the app supplies an empty context map.
 */
package com.velvaren.syvazo.synerisemessaging.messages

import com.velvaren.syvazo.common.deeplink.DeepLinkHandler
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.linking.applink.AppLinkService
import com.velvaren.syvazo.synerisemessaging.action.IxleraCustomActionHandler
import com.velvaren.syvazo.synerisemessaging.messages.usecase.LogIxleraPushPromptShown
import com.ixlera.sdk.injector.Injector
import com.ixlera.sdk.injector.inapp.InAppMessageData
import com.ixlera.sdk.injector.inapp.OnInAppListener
import org.koin.core.annotation.Singleton

@Singleton
internal class IxleraMessagesHandler(
    private val deepLinkHandler: DeepLinkHandler,
    private val appLinkService: AppLinkService,
    private val appNavigator: AppNavigator,
    private val customActionHandler: IxleraCustomActionHandler,
    private val logPushPromptShown: LogIxleraPushPromptShown,
    private val shouldShowInApp: ShouldShowInApp,
) {

    /**
     * Nothing reaches the handlers below until this runs, because the Ixlera listener is
     * registered only here.
     */
    fun start() {
        registerListener()
    }

    private fun registerListener() {
        Injector.setOnInAppListener(
            object : OnInAppListener {

                // Only the identifier and the params map reach the handler, unchanged; the message
                // data is not forwarded.
                override fun onCustomAction(identifier: String, params: HashMap<*, *>, inAppMessageData: InAppMessageData) {
                    customActionHandler(identifier, params)
                }

                // Every shown message is passed on; the logger itself ignores anything that is not
                // a push-notification prompt.
                override fun onShown(inAppMessageData: InAppMessageData) {
                    // execute tasks when message has been displayed
                    logPushPromptShown(inAppMessageData)
                }

                override fun onHandledOpenDeepLink(inAppMessageData: InAppMessageData) {
                }

                override fun onHandledOpenUrl(inAppMessageData: InAppMessageData) {
                }

                override fun onDismissed(inAppMessageData: InAppMessageData) {
                }

                // A new empty map is built on each call, so no app-side context is offered to the
                // message.
                override fun onContextFromAppRequired(inAppMessageData: InAppMessageData): HashMap<*, *> {
                    return HashMap<String, String>()
                }

                // The message itself is ignored here, so every pending message is shown or held
                // back together, based on ShouldShowInApp's current answer.
                override fun shouldShow(inAppMessageData: InAppMessageData): Boolean {
                    return shouldShowInApp()
                }
            },
        )
    }
}
