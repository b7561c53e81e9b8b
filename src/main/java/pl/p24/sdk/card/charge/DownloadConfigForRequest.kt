package pl.p24.sdk.card.charge

import pl.p24.sdk.config.GetConfig

/** Whether the configuration of a charge could be downloaded. */
internal enum class DownloadConfigStatus { Success, Fail }

/** Downloads the gateway configuration for the charge's token and keeps it in the store. */
internal class DownloadConfigForRequest(
    private val getConfig: GetConfig,
    private val cardRequestParams: CardRequestParams,
    private val configForRequestStore: ConfigForRequestStore,
) {
    suspend fun download(): DownloadConfigStatus {
        val config = getConfig.fetchConfig(cardRequestParams.environment, cardRequestParams.token)
            ?: return DownloadConfigStatus.Fail
        configForRequestStore.setConfig(config)
        return DownloadConfigStatus.Success
    }
}
