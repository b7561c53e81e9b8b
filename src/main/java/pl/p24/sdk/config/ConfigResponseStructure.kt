/*
 * Mirrors the JSON card config response, whose timeout fields are whole seconds.
 */
package pl.p24.sdk.config

import kotlinx.serialization.Serializable

@Serializable
internal data class ConfigResponseStructure(
    val data: Data
) {
    @Serializable
    class Data(val p24WebsocketUrl: String, val timeout: Timeout)

    @Serializable
    class Timeout(val for3dsRequirement: Int, val forPaymentProcess: Int)
}
