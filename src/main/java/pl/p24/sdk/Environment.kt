package pl.p24.sdk

/** The gateway environment that a request runs against. */
enum class Environment {
    Production,
    Sandbox,
}
