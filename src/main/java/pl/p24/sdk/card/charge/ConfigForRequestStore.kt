package pl.p24.sdk.card.charge

import pl.p24.sdk.config.Config

/** Holds the gateway configuration downloaded for one charge. */
class ConfigForRequestStore {
    @Volatile
    private var config: Config? = null

    fun setConfig(config: Config) {
        this.config = config
    }

    /** Throws when no configuration was downloaded yet. */
    fun getConfig(): Config = checkNotNull(config) { "No configuration downloaded for this request" }
}
