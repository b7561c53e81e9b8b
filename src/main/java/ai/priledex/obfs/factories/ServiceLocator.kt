/*
 * Builds the SDK's object graph from one Application. Each dependency is a lazily initialised
 * property: it is built on first read and then reused for the locator's life. Providers receive
 * the locator and read further properties from it while they run, so reading one property can
 * build a chain from the configuration holders through the HTTP and Apollo clients to the use
 * cases and the chat view model. Several providers return a broader type that the property casts
 * to its declared one, so a wrong result fails with ClassCastException on first read rather than
 * at construction. The function-typed properties at the end pass the public setters' values into
 * the matching data source or holder.
 */
package ai.priledex.obfs.factories

import ai.priledex.chat.callbacks.SubscriptionManagerImpl
import ai.priledex.chat.callbacks.UserStatusManager
import ai.priledex.chat.mapping.ButtonMessageMapper
import ai.priledex.chat.url.ChatUrlProvider
import ai.priledex.conversation.ChatRepository
import ai.priledex.flow.ResettableScope
import ai.priledex.conversation.ColorsConfigHolder
import ai.priledex.conversation.ConfigHolder
import ai.priledex.conversation.CredentialsHolder
import ai.priledex.conversation.LayoutConfigurationHolder
import ai.priledex.conversation.StringsConfigHolder
import ai.priledex.conversation.UnauthenticatedRemoteSources
import ai.priledex.network.apollo.AuthenticatedApolloFactory
import ai.priledex.network.apollo.ContextCarrier
import ai.priledex.network.apollo.ContextHolder
import ai.priledex.network.apollo.SessionManager
import ai.priledex.network.apollo.UnauthenticatedApolloFactory
import ai.priledex.obfs.auth.AccessTokenQueryInterceptor
import ai.priledex.obfs.auth.BearerAuthInterceptor
import ai.priledex.obfs.config.AuthorColorResolver
import ai.priledex.obfs.config.StringsRepository
import ai.priledex.obfs.configuration.ConfigurationFactory
import ai.priledex.obfs.configuration.ConfigurationMapper
import ai.priledex.obfs.defaults.DefaultsResolver
import ai.priledex.obfs.dialog.ConfirmDialogFactory
import ai.priledex.obfs.dispatch.DispatcherHolder
import ai.priledex.obfs.messages.MessageStore
import ai.priledex.obfs.model.ColorsConfiguration
import ai.priledex.obfs.model.Configuration
import ai.priledex.obfs.model.SessionCredentials
import ai.priledex.obfs.model.StringsConfiguration
import ai.priledex.obfs.network.ApolloFlowHub
import ai.priledex.obfs.network.NetworkMonitor
import ai.priledex.obfs.network.StoragePermissionChecker
import ai.priledex.obfs.prefs.ButtonCaptionLocalDataSource
import ai.priledex.obfs.prefs.ConfigurationHolder
import ai.priledex.obfs.prefs.ConfigurationLocalDataSource
import ai.priledex.obfs.prefs.CredentialsLocalDataSource
import ai.priledex.obfs.prefs.DecoderImpl
import ai.priledex.obfs.prefs.SettingsHolder
import ai.priledex.obfs.referral.AnalyticsImpl
import ai.priledex.obfs.referral.FileHelper
import ai.priledex.obfs.request.ApolloRequestFactory
import ai.priledex.obfs.status.NetworkStatus
import ai.priledex.obfs.status.PermissionProbe
import ai.priledex.obfs.upload2.FileUploadApi
import ai.priledex.obfs.usecase.ClearConversationUseCase
import ai.priledex.obfs.usecase.ConversationFetchUseCase
import ai.priledex.obfs.usecase.ConversationFetcher
import ai.priledex.obfs.usecase.ConversationFlagUpdater
import ai.priledex.obfs.usecase.ConversationSyncUseCase
import ai.priledex.obfs.usecase.ConversationSyncer
import ai.priledex.obfs.usecase.ConversationUpdateUseCase
import ai.priledex.obfs.usecase.ConversationUploader
import ai.priledex.obfs.usecase.ConversationUseCaseInvoker
import ai.priledex.obfs.usecase.CreateTempFileUseCase
import ai.priledex.obfs.usecase.LogoutCoordinator
import ai.priledex.obfs.usecase.PollingUseCase
import ai.priledex.obfs.usecase.StartSessionUseCase
import ai.priledex.obfs.usecase.SyncConversationUseCase
import ai.priledex.obfs.usecase.TimedSyncUseCase
import ai.priledex.obfs.usecase.UploadFileUseCase
import ai.priledex.obfs.usecase.StringsConfigHolder as StringsConfigHolderUseCase
import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

/**
 * Holds the SDK's dependencies. Each one is built on first read by its provider in this package
 * and kept; providers read the others through this locator only when they run, so the order of
 * the declarations does not matter.
 */
class ServiceLocator(application: Application) {
    /**
     * lazy(X) takes the provider object itself as its initializer, so the provider's invoke runs
     * once, on first read. Kotlin's default lazy mode is synchronized, so concurrent first reads
     * from several threads still build a single instance.
     */
    internal val context: Application by lazy(ApplicationProvider(application))
    /**
     * The provider is passed as an object rather than constructed with this, because it needs
     * nothing from the locator.
     */
    internal val dispatchers: DispatcherHolder by lazy(DispatcherHolderProvider)

    /** The scope the public calls run in; built on first read. */
    internal val scope: Lazy<ResettableScope> = lazy { ResettableScope(dispatchers.io) }

    // Configuration: defaults from the app's resources, then what the host app sets.
    internal val contextProvider: ContextHolder by lazy(StoreProvider(this))
    /**
     * The provider reads contextProvider or other entries only when this property is first read,
     * not when the locator is constructed.
     */
    internal val contextSource: ContextCarrier by lazy(CacheProvider(this))
    /**
     * The cast checks the provider's result against DefaultsResolver. Because it compiles into a
     * ConfigurationFactory property, DefaultsResolver must be a ConfigurationFactory, and the same
     * factory then feeds fileUploadConfigurationHolder and every mapper() call.
     */
    internal val configurationFactory: ConfigurationFactory by lazy { MapperProvider(this)() as DefaultsResolver }
    /**
     * The setStringsUseCase lambda assigns into this holder, so calling that setter is the first
     * read that builds it if nothing else has.
     */
    internal val settingsHolder: SettingsHolder by lazy(SettingsHolderProvider(this))
    /**
     * The setColorsUseCase lambda writes into this holder's config.
     */
    internal val configurationHolder: ConfigurationHolder by lazy { CacheProvider2(this)() as ConfigurationHolder }
    internal val colorsConfigHolder: ColorsConfigHolder by lazy { ListenerProvider(this)() as ColorsConfigHolder }
    internal val stringsConfigHolder: StringsConfigHolder by lazy(AdapterProvider(this))
    internal val stringsConfigHolderUseCase: StringsConfigHolderUseCase by lazy(StringsConfigHolderUseCaseProvider(this))
    /**
     * Exposed as a Lazy rather than delegated, so holders of the Lazy can defer the read or check
     * isInitialized without forcing the build.
     */
    internal val stringsRepository: Lazy<StringsRepository> = lazy(StringsRepositoryProvider(this))
    /**
     * This is the conversation package's ConfigurationHolder, a different type from
     * configurationHolder above. It is built directly over configurationFactory, so reading it
     * also builds that factory.
     */
    internal val fileUploadConfigurationHolder: ai.priledex.conversation.ConfigurationHolder by lazy {
        ai.priledex.conversation.ConfigurationHolder(configurationFactory)
    }
    internal val confirmDialogFactory: ConfirmDialogFactory by lazy { ApiClientProvider(this)() as ConfirmDialogFactory }
    /**
     * Reading the value builds colorsConfigHolder first and wraps it in the use-case adapter. The
     * resolver therefore sees the same holder instance as every other reader of
     * colorsConfigHolder.
     */
    internal val authorColorResolver: Lazy<AuthorColorResolver> = lazy { AuthorColorResolver(ai.priledex.obfs.usecase.ColorsConfigHolder(colorsConfigHolder)) }
    internal val bubbleStyle: Lazy<ai.priledex.chat.bubble.BubbleStyle> = lazy { PresenterProvider(this)() as ai.priledex.chat.bubble.BubbleStyle }
    /**
     * CollectorProvider is passed as an object, so this entry takes nothing from the locator.
     */
    internal val actionsProvider: Lazy<ai.priledex.obfs.tracking.ActionsProvider> = lazy(CollectorProvider)
    internal val gradientPaint: Lazy<ai.priledex.obfs.view.PaintUtils> = lazy { ParserProvider() }
    internal val layoutConfigurationHolder: LayoutConfigurationHolder by lazy {
        StateHolderProvider(this)() as LayoutConfigurationHolder
    }
    /**
     * The use-case layout holder is a separate entry from layoutConfigurationHolder. Its provider
     * may read that holder when it runs.
     */
    internal val layoutConfigurationUseCase: ai.priledex.obfs.usecase.LayoutConfigHolder by lazy(LayoutConfigHolderProvider(this))
    internal val chatItemMapper: ai.priledex.obfs.contract.ChatItemMapper by lazy { RouterProvider(this)() as ai.priledex.obfs.contract.ChatItemMapper }
    internal val decoder: DecoderImpl by lazy { DecoderProvider() }
    /**
     * ClientFactory is an object taking no locator, so the local configuration store depends on
     * nothing else here. setConfigurationUseCase writes into it.
     */
    internal val configurationLocalDataSource: ConfigurationLocalDataSource by lazy(ClientFactory)
    internal val configHolder: ConfigHolder by lazy(ServiceClientFactory(this))
    internal val credentialsLocalDataSource: CredentialsLocalDataSource by lazy(ContextProviderFactory(this))
    /**
     * Built on first read like the rest, so the credentials store behind it is opened only when
     * credentials are first needed.
     */
    internal val credentialsHolder: CredentialsHolder by lazy(CredentialsHolderProvider(this))

    // Network: the chat host's URLs, the HTTP clients and the Apollo clients.
    internal val chatUrlProvider: ChatUrlProvider by lazy { ChatUrlBuilderProvider() }
    internal val apolloRequestFactory: ApolloRequestFactory by lazy { ApolloRequestFactoryProvider() }
    internal val buttonCaptionLocalDataSource: ButtonCaptionLocalDataSource by lazy { SessionProvider() }
    /**
     * The cast fixes the provider's result to ButtonMessageMapper at first read.
     */
    internal val buttonMessageMapper: ButtonMessageMapper by lazy { RepositoryProvider(this)() as ButtonMessageMapper }
    /**
     * Level NONE makes the interceptor log nothing, even though it is attached to
     * unauthenticatedHttpClient.
     */
    internal val httpLoggingInterceptor: HttpLoggingInterceptor by lazy {
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
    }

    /** Sign-up and sign-in go through this client, which carries no token. */
    internal val unauthenticatedHttpClient: OkHttpClient by lazy {
        // Connect, read and write each time out after 60 seconds. The logging interceptor is added
        // as an application interceptor, before retries and redirects.
        OkHttpClient.Builder()
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .addInterceptor(httpLoggingInterceptor)
            .build()
    }
    /**
     * Its provider may read unauthenticatedHttpClient when this entry is first read.
     */
    internal val unauthenticatedApolloFactory: UnauthenticatedApolloFactory by lazy {
        ClientFactoryProvider(this)() as UnauthenticatedApolloFactory
    }
    internal val unauthenticatedRemoteSources: UnauthenticatedRemoteSources by lazy {
        DataSourceProvider(this)() as UnauthenticatedRemoteSources
    }
    /**
     * clearSessionDataUseCase sends its events to this manager, so the first such call builds it.
     */
    internal val sessionDataProvider: SessionManager by lazy(ReferralTrackerFactory(this))
    internal val bearerAuthInterceptor: BearerAuthInterceptor by lazy { TransportProvider(this)() as BearerAuthInterceptor }
    internal val accessTokenQueryInterceptor: AccessTokenQueryInterceptor by lazy(DispatcherProvider(this))
    /**
     * One of three OkHttp clients in this section, with webSocketHttpClient and okHttpClient. Each
     * is built by its own provider and kept separately.
     */
    internal val authenticatedHttpClient: OkHttpClient by lazy(LoggingOkHttpProvider(this))
    internal val webSocketHttpClient: OkHttpClient by lazy(DefaultOkHttpProvider(this))
    internal val okHttpClient: OkHttpClient by lazy { NetworkClientProvider(this)() as OkHttpClient }
    internal val authenticatedApolloFactory: AuthenticatedApolloFactory by lazy {
        AuthenticatedApolloFactoryProvider(this)() as AuthenticatedApolloFactory
    }
    /**
     * Despite the property's name, the declared type is FileUploadApi.
     */
    internal val analyticsConfig: FileUploadApi by lazy(ClientProvider(this))
    internal val chatRepository: ChatRepository by lazy(ConfigFactory(this))
    /**
     * The provider's result is cast to NetworkMonitor and stored as NetworkStatus. NetworkMonitor
     * must therefore be a NetworkStatus, and any other result fails on first read.
     */
    internal val networkStatus: NetworkStatus by lazy { ContextServiceProvider(this)() as NetworkMonitor }
    internal val apolloFlowHub: ApolloFlowHub by lazy(ConfigProvider(this))

    // Conversation use cases and stores.
    internal val fileHelper: FileHelper by lazy(MetricsProvider(this))
    /**
     * One instance serves both this property and systemDownloadManager.
     */
    internal val downloadController: ai.priledex.chat.callbacks.DownloadController by lazy(DownloadControllerProvider(this))
    /**
     * A getter with no backing field, so each read returns the same downloadController. This
     * compiles only because DownloadController is a SystemDownloadManager.
     */
    internal val systemDownloadManager: ai.priledex.obfs.upload.SystemDownloadManager get() = downloadController
    /**
     * Stored as PermissionProbe, but the cast requires the provider to return a
     * StoragePermissionChecker.
     */
    internal val permissionProbe: PermissionProbe by lazy { DatabaseProvider(this)() as StoragePermissionChecker }
    internal val messageStore: MessageStore by lazy { ResolverProvider(this)() as MessageStore }
    internal val conversationUploader: ConversationUploader by lazy(SettingsFactory(this))
    internal val conversationFetcher: ConversationFetcher by lazy(ReferralSenderFactory(this))
    internal val conversationSyncer: ConversationSyncer by lazy(SessionFactory(this))
    internal val conversationFetchUseCase: ConversationFetchUseCase by lazy(ConversationFetchUseCaseProvider(this))
    internal val conversationUpdateUseCase: ConversationUpdateUseCase by lazy(ConversationUpdateUseCaseProvider(this))
    internal val conversationFlagUpdater: ConversationFlagUpdater by lazy(ConversationFlagUpdaterProvider(this))
    internal val conversationSyncUseCase: ConversationSyncUseCase by lazy(ConversationSyncUseCaseProvider(this))
    /**
     * The cast runs once, when the use case is first read.
     */
    internal val clearConversationUseCase: ClearConversationUseCase by lazy {
        ManagerProvider(this)() as ClearConversationUseCase
    }
    internal val conversationUseCaseInvoker: ConversationUseCaseInvoker by lazy {
        ConversationUseCaseInvokerProvider(this)() as ConversationUseCaseInvoker
    }
    internal val pollingUseCase: PollingUseCase by lazy(PollingUseCaseProvider(this))
    internal val syncConversationUseCase: SyncConversationUseCase by lazy {
        ControllerProvider(this)() as SyncConversationUseCase
    }
    internal val timedSyncUseCase: TimedSyncUseCase by lazy { ChannelProvider(this)() as TimedSyncUseCase }
    internal val createTempFileUseCase: CreateTempFileUseCase by lazy(LocalStoreFactory(this))
    internal val userStatusManager: UserStatusManager by lazy(ActionProvider(this))
    internal val startSessionUseCase: StartSessionUseCase by lazy { StartSessionUseCaseProvider(this)() as StartSessionUseCase }
    internal val uploadFileUseCase: UploadFileUseCase by lazy { LoaderProvider(this)() as UploadFileUseCase }

    // The new-message subscription, the referral holder and the logout.
    internal val coroutineScope: CoroutineScope get() = scope.value
    internal val subscriptionManager: SubscriptionManagerImpl by lazy(UsageProvider(this))
    /**
     * Exposed as a Lazy so the referral service can stay unbuilt until analytics is read.
     */
    internal val referralService: Lazy<AnalyticsImpl> = lazy(EngineProvider(this))
    /**
     * Each read goes through referralService.value, so it returns the single instance built on the
     * first read.
     */
    internal val analytics: AnalyticsImpl get() = referralService.value
    /**
     * Its provider may read entries from the whole graph, so the first read can build many of
     * them.
     */
    internal val logoutCoordinator: LogoutCoordinator by lazy(ReferralServiceFactory(this))

    // The chat processor (chat2's view model) and what it takes besides the above.
    internal val subscriptionManagerProvider: ai.priledex.obfs.usecase.SubscriptionManagerProvider by lazy(SubscriptionManagerProviderFactory(this))
    /**
     * Built directly, with no provider and no other dependency from the locator.
     */
    internal val defaultSettings: ai.priledex.obfs.util.DefaultSettings by lazy { ai.priledex.obfs.util.DefaultSettings() }
    internal val importFileHolder: ai.priledex.obfs.usecase.ImportFileHolder by lazy(ImportFileHolderProvider(this))
    internal val cacheFileHolder: ai.priledex.obfs.usecase.CacheFileHolder by lazy(CacheFileHolderProvider(this))
    internal val exportFileHolder: ai.priledex.obfs.usecase.ExportFileHolder by lazy(ExportFileHolderProvider(this))
    internal val fileHelperHolder: ai.priledex.obfs.usecase.FileHelperHolder by lazy { ReporterProvider(this)() as ai.priledex.obfs.usecase.FileHelperHolder }
    /**
     * HelperProvider is an object, so the notifier takes nothing from the locator.
     */
    internal val globalNotifier: ai.priledex.obfs.notification.GlobalNotifier by lazy(HelperProvider)
    internal val webSocketStatusProvider: ai.priledex.obfs.usecase.WebSocketStatusProvider by lazy(WebSocketStatusProviderFactory(this))
    internal val connectionStatusProvider: ai.priledex.obfs.usecase.ConnectionStatusProvider by lazy {
        TrackerProvider(this)() as ai.priledex.obfs.usecase.ConnectionStatusProvider
    }
    /**
     * Because the locator keeps it, the view model is one instance for the locator's whole life.
     * It is not rebuilt per screen.
     */
    internal val chatProcessor: ai.priledex.obfs.chat2.ChatViewModel by lazy { ScreenModelProvider(this)() as ai.priledex.obfs.chat2.ChatViewModel }

    /** The images' loader, with the animated-image decoder. */
    internal val imageLoader: coil.ImageLoader by lazy { ImageLoaderProvider(this)() as coil.ImageLoader }

    // What the public calls set: the configuration (its session data cleared), colours, strings.
    internal val setConfigurationUseCase: (Configuration) -> Unit = { configurationLocalDataSource.saveConfiguration(it) }
    /**
     * runBlocking makes this lambda synchronous. The calling thread waits until the suspending
     * handleEvent returns.
     */
    internal val clearSessionDataUseCase: (SessionCredentials) -> Unit = { runBlocking { sessionDataProvider.handleEvent(it) } }
    /**
     * Colours are assigned to configurationHolder.config and strings to settingsHolder.config.
     * Each call replaces the previous value rather than merging with it.
     */
    internal val setColorsUseCase: (ColorsConfiguration) -> Unit = { configurationHolder.config = it }
    internal val setStringsUseCase: (StringsConfiguration) -> Unit = { settingsHolder.config = it }

    /**
     * Each call creates a new ConfigurationMapper, but every one shares the single
     * configurationFactory.
     */
    internal fun mapper(): ConfigurationMapper = ConfigurationMapper(configurationFactory)
}
