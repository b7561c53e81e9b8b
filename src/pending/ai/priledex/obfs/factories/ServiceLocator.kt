package ai.priledex.obfs.factories

import ai.priledex.obfs.request.ApolloRequestFactory
import ai.priledex.obfs.dispatchersprovider.DispatchersProvider
import ai.priledex.obfs.generator.IdGenerator
import ai.priledex.obfs.graphql.ApolloObjectsMapper
import ai.priledex.obfs.referral.FileHelper
import ai.priledex.obfs.image.ImageLoaderWrapper
import ai.priledex.obfs.mapper.PublicModelsMapper
import ai.priledex.network.apollo.AuthenticatedApolloFactory
import ai.priledex.obfs.repository.ConversationRepository
import ai.priledex.obfs.repository.WidgetConfigRepository
import android.app.Application
import coil.ImageLoader
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

// Holds the SDK's dependencies; each one is created on first use.
class ServiceLocator(application: Application) {
    /**
     * Each initializer gets the locator while its constructor is still running, and fields
     * declared later are still null at that point. Initializers must therefore read locator
     * properties only when invoked, never in their own constructors. Kotlin's lazy defaults to
     * synchronized mode, so concurrent first reads build a single instance.
     */
    private val applicationProvider = lazy(ApplicationProvider(application))
    /**
     * Initializers given without (this) do not receive the locator, so they cannot pull other
     * dependencies from it.
     */
    val dispatchersProvider: DispatchersProvider by LazyDelegates.delegate(DispatchersProviderInitializer)
    /**
     * If two stdlib lazy initializers ask for each other on first read, the reentrant lock lets
     * the same thread call the initializer again. The result is unbounded recursion rather than a
     * clear cycle error.
     */
    private val clockProvider = lazy(DefaultClockProvider)
    private val permissionsChecker by LazyDelegates.delegate(DatabaseProvider(this))
    private val contextServiceProvider = lazy(ContextServiceProvider(this))
    private val webSocketConnectionStatusChecker by LazyDelegates.delegate(
        WebSocketConnectionStatusCheckerInitializer(this)
    )
    private val clientMetadataProvider = lazy(ClientMetadataInitializer(this))
    private val storageProvider = lazy(StorageInitializer(this))
    private val cacheStorageProvider = lazy(CacheStorageInitializer)
    private val credentialsDataSourceProvider = lazy(CredentialsDataSourceInitializer(this))
    private val configurationMapperProvider = lazy(ConfigurationMapperInitializer)
    private val jsonParserProvider = lazy(JsonParserInitializer)
    internal val configurationFactory by LazyDelegates.delegate(ConfigurationFactoryInitializer(this))
    private val idGenerator: IdGenerator by LazyDelegates.delegate { IdGenerator() }
    internal val fileHelper: FileHelper by LazyDelegates.delegate(FileHelperInitializer(this))
    private val settingsStoreProvider = lazy(SettingsStoreInitializer(this))
    internal val systemDownloadManager by LazyDelegates.delegate(SystemDownloadManagerInitializer(this))
    private val systemServicesProvider = lazy(SystemServicesInitializer(this))
    private val webSocketClientProvider = lazy(WebSocketClientInitializer(this))
    private val sessionManagerProvider = lazy(SessionManagerInitializer(this))
    private val chatItemsMapper by LazyDelegates.delegate(ChatItemsMapperInitializer(this))
    val publicModelsMapper: PublicModelsMapper by LazyDelegates.delegate(PublicModelsMapperInitializer(this))
    private val apolloObjectsMapper: ApolloObjectsMapper by LazyDelegates.delegate(
        ApolloObjectsMapperInitializer(this)
    )
    private val gsonProvider = lazy(GsonInitializer)
    private val uuidGeneratorProvider = lazy(UuidGeneratorInitializer)
    private val chatProcessor by LazyDelegates.delegate(ChatProcessorInitializer(this))
    private val chatProcessorMessagesHolder by LazyDelegates.delegate(ChatProcessorMessagesHolderInitializer(this))
    private val sessionRepositoryProvider = lazy(SessionRepositoryInitializer(this))
    private val dataStoreProvider = lazy(DataStoreInitializer(this))
    private val connectivityManagerProvider = lazy(ConnectivityManagerInitializer(this))
    private val alertDialogFactory by LazyDelegates.delegate(AlertDialogFactoryInitializer(this))
    private val configurationDataSourceProvider = lazy(ConfigurationDataSourceInitializer(this))
    private val chatApolloClientProvider = lazy(ChatApolloClientInitializer(this))
    private val objectMapperProvider = lazy(ObjectMapperInitializer)
    internal val subscriptionManagerProvider = lazy(SubscriptionManagerInitializer(this))
    /**
     * Declared as an explicit Lazy so the wrapper below reads the same ImageLoader instance.
     * Reading the wrapper first also creates the loader.
     */
    private val imageLoader: Lazy<ImageLoader> = lazy(ImageLoaderInitializer(this))
    private val imageLoaderWrapper: Lazy<ImageLoaderWrapper> = lazy {
        ImageLoaderWrapper(imageLoader.value)
    }
    private val configurationRepository by LazyDelegates.delegate(ConfigurationRepositoryInitializer(this))
    private val fileUploadClientProvider = lazy(FileUploadClientInitializer(this))
    private val colorsConfigurationRepository by LazyDelegates.delegate(
        ColorsConfigurationRepositoryInitializer(this)
    )
    private val stringsConfigurationRepository by LazyDelegates.delegate(
        StringsConfigurationRepositoryInitializer(this)
    )
    private val layoutConfigurationRepository by LazyDelegates.delegate(
        LayoutConfigurationRepositoryInitializer(this)
    )
    private val authenticationRepository by LazyDelegates.delegate(AuthenticationRepositoryInitializer(this))
    val conversationRepository: ConversationRepository by LazyDelegates.delegate(
        ConversationRepositoryInitializer(this)
    )
    private val credentialsRepository by LazyDelegates.delegate(CredentialsRepositoryInitializer(this))
    /**
     * This block reads authenticatedApolloClientProvider and apolloRequestFactory, which are
     * declared further down. That works only because the block runs on first read, after the
     * constructor has set every field. Evaluating it eagerly would dereference fields that are
     * still null.
     */
    private val widgetConfigRepository: WidgetConfigRepository by LazyDelegates.delegate {
        WidgetConfigRepository(
            authenticatedApolloClientProvider.value,
            apolloRequestFactory,
            apolloObjectsMapper,
            dispatchersProvider
        )
    }
    /**
     * Built once and passed to the HTTP client below, so every request sent through that client
     * goes through this single interceptor instance.
     */
    internal val httpLoggingInterceptor: Lazy<HttpLoggingInterceptor> =
        lazy { HttpLoggingInterceptor().apply { b(HttpLoggingInterceptor.Level.NONE) } }
    private val baseUrlProvider = lazy(BaseUrlInitializer(this))
    private val webSocketTransportProvider = lazy(WebSocketTransportInitializer(this))
    /**
     * The client is built on first read and reused afterwards. Nothing here rebuilds it, so values
     * passed to the builder apply for the lifetime of this locator.
     */
    private val httpClient: Lazy<OkHttpClient> = lazy {
        // One unit is shared by all three builder calls below, so each 60L means 60 seconds.
        val unit = TimeUnit.SECONDS
        OkHttpClient.Builder()
            .f(60L, unit)
            .R(60L, unit)
            .U(60L, unit)
            .a(httpLoggingInterceptor.value)
            .c()
    }
    private val graphqlEndpointProvider = lazy(GraphqlEndpointInitializer(this))
    private val graphqlClientProvider = lazy(GraphqlClientInitializer(this))
    private val retrofitProvider = lazy(RetrofitInitializer(this))
    internal val apolloRequestFactory: ApolloRequestFactory by LazyDelegates.delegate(
        ApolloRequestFactoryInitializer
    )
    private val fileRestService by LazyDelegates.delegate(FileRestServiceInitializer(this))
    /**
     * Typed as Lazy because readers such as widgetConfigRepository use .value directly. The Apollo
     * factory is created on that first read.
     */
    private val authenticatedApolloClientProvider: Lazy<AuthenticatedApolloFactory> =
        lazy(AuthenticatedApolloClientInitializer(this))
    private val notificationManagerProvider = lazy(NotificationManagerInitializer(this))
    private val networkUtils by LazyDelegates.delegate(NetworkUtilsInitializer)
    private val sendReferralUseCase by LazyDelegates.delegate(SendReferralUseCaseInitializer(this))
    private val setConfigurationUseCase by LazyDelegates.delegate(SetConfigurationUseCaseInitializer(this))
    private val getColorsConfigurationUseCase by LazyDelegates.delegate(
        GetColorsConfigurationUseCaseInitializer(this)
    )
    private val setColorsConfigurationUseCase by LazyDelegates.delegate(
        SetColorsConfigurationUseCaseInitializer(this)
    )
    private val getStringsConfigurationUseCase by LazyDelegates.delegate(
        GetStringsConfigurationUseCaseInitializer(this)
    )
    private val setStringsConfigurationUseCase by LazyDelegates.delegate(
        SetStringsConfigurationUseCaseInitializer(this)
    )
    private val sendMetadataUseCase by LazyDelegates.delegate(SendMetadataUseCaseInitializer(this))
    private val sendContextUseCase by LazyDelegates.delegate(SendContextUseCaseInitializer(this))
    private val sendTextUseCase by LazyDelegates.delegate(SendTextUseCaseInitializer(this))
    private val subscribeToNewMessagesUseCase by LazyDelegates.delegate(
        SubscribeToNewMessagesUseCaseInitializer(this)
    )
    private val sendInitialReferralUseCase by LazyDelegates.delegate(SendInitialReferralUseCaseInitializer(this))
    private val getConversationHistoryUseCase by LazyDelegates.delegate(
        GetConversationHistoryUseCaseInitializer(this)
    )
    private val sendButtonUseCase by LazyDelegates.delegate(SendButtonUseCaseInitializer(this))
    private val downloadFileUseCase by LazyDelegates.delegate(DownloadFileUseCaseInitializer(this))
    private val checkDownloadDirectoryPermissionsUseCase by LazyDelegates.delegate(
        CheckDownloadDirectoryPermissionsUseCaseInitializer(this)
    )
    private val checkIfFileExistsUseCase by LazyDelegates.delegate(CheckIfFileExistsUseCaseInitializer(this))
    private val sendFileUseCase by LazyDelegates.delegate(SendFileUseCaseInitializer(this))
    private val createTempFileUseCase by LazyDelegates.delegate(CreateTempFileUseCaseInitializer(this))
    private val getFileNameUseCase by LazyDelegates.delegate(GetFileNameUseCaseInitializer(this))
    private val getFileUploadConfigurationUseCase by LazyDelegates.delegate(
        GetFileUploadConfigurationUseCaseInitializer(this)
    )
    private val setFileUploadConfigurationUseCase by LazyDelegates.delegate(
        SetFileUploadConfigurationUseCaseInitializer(this)
    )
    private val isAttachmentFileSizeCorrectUseCase by LazyDelegates.delegate(
        IsAttachmentFileSizeCorrectUseCaseInitializer(this)
    )
    private val getFileTypeUseCase by LazyDelegates.delegate(GetFileTypeUseCaseInitializer(this))
    private val getFileDimensionsUseCase by LazyDelegates.delegate(GetFileDimensionsUseCaseInitializer(this))
    private val removeFileUseCase by LazyDelegates.delegate(RemoveFileUseCaseInitializer(this))
    private val enableNotificationsUseCase by LazyDelegates.delegate(EnableNotificationsUseCaseInitializer(this))
    private val disableNotificationsUseCase by LazyDelegates.delegate(DisableNotificationsUseCaseInitializer(this))
    private val setUserStatusUseCase by LazyDelegates.delegate(SetUserStatusUseCaseInitializer(this))
    private val notifyMessageDeliveredUseCase by LazyDelegates.delegate(
        NotifyMessageDeliveredUseCaseInitializer(this)
    )
    private val notifyMessageReadUseCase by LazyDelegates.delegate(NotifyMessageReadUseCaseInitializer(this))
    private val subscribeToInternetConnectionStatusChangesUseCase by LazyDelegates.delegate(
        SubscribeToInternetConnectionStatusChangesUseCaseInitializer(this)
    )
    private val subscribeToWebSocketConnectionStatusChangesUseCase by LazyDelegates.delegate(
        SubscribeToWebSocketConnectionStatusChangesUseCaseInitializer(this)
    )
    private val checkInternetConnectionStatusUseCase by LazyDelegates.delegate(
        CheckInternetConnectionStatusUseCaseInitializer(this)
    )
    private val clearSessionUseCase by LazyDelegates.delegate(ClearSessionUseCaseInitializer(this))
    private val sessionTimeoutUseCase by LazyDelegates.delegate(SessionTimeoutUseCaseInitializer(this))
    private val updateMessagePreviewUseCase by LazyDelegates.delegate(UpdateMessagePreviewUseCaseInitializer(this))
    private val getWidgetConfigUseCase by LazyDelegates.delegate(GetWidgetConfigUseCaseInitializer(this))
    private val notifyInitializationErrorOccurredUseCase by LazyDelegates.delegate(
        NotifyInitializationErrorOccurredUseCaseInitializer
    )
    private val startActiveUserStatusIntervalUseCase by LazyDelegates.delegate(
        StartActiveUserStatusIntervalUseCaseInitializer(this)
    )
    private val stopActiveUserStatusIntervalUseCase by LazyDelegates.delegate(
        StopActiveUserStatusIntervalUseCaseInitializer(this)
    )
    private val getLayoutConfigurationUseCase by LazyDelegates.delegate(
        GetLayoutConfigurationUseCaseInitializer(this)
    )
    private val setLayoutConfigurationUseCase by LazyDelegates.delegate(
        SetLayoutConfigurationUseCaseInitializer(this)
    )
}
