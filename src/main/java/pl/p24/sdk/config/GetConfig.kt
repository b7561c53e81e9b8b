package pl.p24.sdk.config

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import pl.p24.sdk.Environment
import pl.p24.sdk.P24Hosts
import pl.p24.sdk.core.Either
import pl.p24.sdk.core.P24Token
import pl.p24.sdk.network.DecodeFromJsonString
import pl.p24.sdk.network.MakeGetRequest
import pl.p24.sdk.network.Response

class GetConfig(
    private val makeGetRequest: MakeGetRequest,
    private val decodeFromJsonString: DecodeFromJsonString,
) {
    private fun buildConfigUrl(environment: Environment, token: P24Token): String {
        return "${P24Hosts.baseUrl(environment)}/whitelabel/card/config/${token.value}"
    }

    suspend fun fetchConfig(environment: Environment, token: P24Token): Config? {
        val url = buildConfigUrl(environment, token)
        val response = makeGetRequest(url)

        // Left carries the HTTP Response to parse, while Right ends with null.
        return when (response) {
            is Either.Left -> parseConfigResponse(response)
            is Either.Right -> null
        }
    }

    private fun parseConfigResponse(response: Either.Left<Response>): Config? {
        // A 404 is reported as null before the body is read.
        if (response.value.code == 404) {
            return null
        }

        val responseString = response.value.body
        // Any decode exception is printed and treated as a missing config.
        val structure: ConfigResponseStructure? = try {
            val json = decodeFromJsonString.invoke()
            json.decodeFromString<ConfigResponseStructure?>(responseString)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }

        return structure?.let { toConfig(it) }
    }

    private fun toConfig(structure: ConfigResponseStructure): Config {
        return Config(
            websocketUrl = structure.data.p24WebsocketUrl.replace("wss://", ""),
            timeoutTooLongNo3DS = structure.data.timeout.for3dsRequirement.toDuration(DurationUnit.SECONDS),
            timeoutTooLongNoSuccess = structure.data.timeout.forPaymentProcess.toDuration(DurationUnit.SECONDS),
        )
    }
}
