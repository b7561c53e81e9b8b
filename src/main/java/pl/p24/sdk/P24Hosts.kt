package pl.p24.sdk

/**
 * Holds the base URL of the payment gateway for each environment. Every request of the SDK is
 * built from it, so a host app (or a test) can point the SDK at another server.
 */
object P24Hosts {
    var productionBaseUrl: String = "https://secure.przelewy24.pl"
    var sandboxBaseUrl: String = "https://sandbox.przelewy24.pl"

    fun baseUrl(environment: Environment): String = when (environment) {
        Environment.Production -> productionBaseUrl
        Environment.Sandbox -> sandboxBaseUrl
    }.trimEnd('/')
}
