package ai.priledex

import ai.priledex.obfs.chat.ChatFragment
import ai.priledex.obfs.factories.ServiceLocator
import ai.priledex.obfs.model.AuthMode
import ai.priledex.obfs.model.Configuration
import ai.priledex.obfs.model.JwtToken
import ai.priledex.obfs.model.NoneEvent
import ai.priledex.obfs.model.SdkError
import ai.priledex.obfs.model.SimpleMode

import android.app.Application

import androidx.fragment.app.Fragment

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Process-wide SDK entry point. initialize() must run first, because every other call reads
 * dependencies, which stays unset until then.
 */
object Priledex {

    /**
     * Only initialize() flips this. getAndSet lets just the first of concurrent calls build the
     * ServiceLocator.
     */
    private val initialized = AtomicBoolean(false)
    private var errorListener: PriledexOnErrorListener? = null

    internal var urlHandler: PriledexUrlHandler? = null
        private set

    internal lateinit var dependencies: ServiceLocator

    /**
     * Resolved on first launch and then kept. Reading it before initialize() throws, because
     * dependencies is still unset.
     */
    private val sdkScope: CoroutineScope by lazy { dependencies.scope.value }

    /**
     * Initializes the SDK with application's instance.
     * Must be invoked before any other SDK operation.
     *
     * @param application application instance
     */
    fun initialize(application: Application) {
        // Later calls are ignored with a warning, so the ServiceLocator built from the first
        // Application is kept.
        if (!initialized.getAndSet(true)) {
            this.dependencies = ServiceLocator(application)
            PriledexLogger.info("initialize() success")
        } else {
            PriledexLogger.warn("sdk already initialized")
        }
    }

    /**
     * Returns SDK chat Fragment instance.
     * SDK must be initialized before fragment creation.
     *
     * @return ChatFragment ChatFragment instance
     */
    fun createFragment(): Fragment {
        ensureInitialized()
        return ChatFragment()
    }

    /**
     * Set listener for error routed from SDK.
     * It replaces the previous errorListener.
     *
     * @param priledexOnErrorListener for handling errors
     */
    fun setErrorListener(priledexOnErrorListener: PriledexOnErrorListener?) {
        this.errorListener = priledexOnErrorListener
    }

    /**
     * Set authentication configuration.
     * Stores the configuration and clears the data of the previous session.
     *
     * @param configuration valid SDK configuration
     */
    fun setConfiguration(configuration: PriledexConfiguration) {
        ensureInitialized()
        // This when is an expression, so it must cover every authentication type. A new type will
        // not compile until it is mapped here.
        val authMode: AuthMode = when (val type = configuration.authenticationType) {
            is PriledexAuthenticationType.JwtToken -> JwtToken(type.userId, type.conversationId, type.token)
            PriledexAuthenticationType.Anonymous -> SimpleMode
        }
        // A null conversationInitReference falls back to "START".
        val sdkConfiguration = Configuration(
            configuration.instanceId,
            configuration.conversationInitReference ?: "START",
            authMode,
            configuration.chatHost,
            configuration.startOnOpen
        )
        // The new configuration is stored before the previous session's data is cleared.
        dependencies.setConfigurationUseCase(sdkConfiguration)
        dependencies.clearSessionDataUseCase(NoneEvent)
        PriledexLogger.info("setConfiguration() success")
    }

    /**
     * Set the colors that should be used when the chat UI is being displayed.
     *
     * @param colors configuration with valid colors
     */
    fun setColors(colors: PriledexColors) {
        ensureInitialized()
        val colorsConfiguration = dependencies.mapper().mapColors(colors)
        dependencies.setColorsUseCase(colorsConfiguration)
        PriledexLogger.info("setColors() success")
    }

    /**
     * Set the strings that should be used when the chat UI is being displayed.
     *
     * @param strings configuration with valid strings
     */
    fun setStrings(strings: PriledexStrings) {
        ensureInitialized()
        val stringsConfiguration = dependencies.mapper().mapStrings(strings)
        dependencies.setStringsUseCase(stringsConfiguration)
        PriledexLogger.info("setStrings() success")
    }

    /**
     * Disable push notifications.
     *
     * @param listener callback
     */
    fun disableNotifications(listener: PriledexOnSuccessListener? = null) {
        // errorListener is read at call time, so a listener set later is not used for this
        // request. There is no ensureInitialized() check here; before initialize() the call throws
        // when it reaches sdkScope.
        sdkScope.launch(networkExceptionHandler(::disableNotificationsErrorHandler, errorListener)) {
            disableNotificationsAction(listener)
        }
    }

    /**
     * Enable push notifications.
     *
     * @param conversationId conversation ID
     * @param listener callback
     */
    fun enableNotifications(conversationId: String, listener: PriledexOnSuccessListener? = null) {
        sdkScope.launch(networkExceptionHandler(::enableNotificationsErrorHandler, errorListener)) {
            enableNotificationsAction(conversationId, listener)
        }
    }

    /**
     * Send metadata.
     *
     * @param metadata data object
     * @param listener callback
     */
    fun setMetadata(metadata: PriledexMetadata, listener: PriledexOnSuccessListener? = null) {
        sdkScope.launch(networkExceptionHandler(::setMetadataErrorHandler, errorListener)) {
            setMetadataAction(metadata, listener)
        }
    }

    /**
     * Send conversation id.
     *
     * @param conversationId conversation ID
     * @param listener callback
     */
    fun setContext(conversationId: String, listener: PriledexOnSuccessListener? = null) {
        sdkScope.launch(networkExceptionHandler(::setContextErrorHandler, errorListener)) {
            setContextAction(conversationId, listener)
        }
    }

    /**
     * Sets whether the conversation is active or inactive.
     *
     * **Example**
     * ```kotlin
     * Priledex.setUserStatus(false)
     * ```
     *
     * @param active flag defining conversation status
     * @param listener optional listener for tracking success of setting conversation status
     */
    fun setUserStatus(active: Boolean, listener: PriledexOnSuccessListener? = null) {
        sdkScope.launch(networkExceptionHandler(::setUserStatusErrorHandler, errorListener)) {
            setUserStatusAction(active, listener)
        }
    }

    /**
     * Throws instead of returning, so callers stop before touching dependencies.
     */
    private fun ensureInitialized() {
        if (!initialized.get()) {
            throw Exception("Priledex sdk not initialized! Add Priledex.initialize() method to Application's onCreate() method.")
        }
    }

    /**
     * Reports SDK errors to the error listener.
     */
    internal fun reportSdkError(sdkError: SdkError) {
        // OUT_OF_ORDER is the only case. It goes to the public listener and is dropped when none
        // is set.
        when (sdkError) {
            SdkError.OUT_OF_ORDER -> {
                errorListener?.onError(PriledexError.OUT_OF_ORDER)
            }
        }
    }
}
