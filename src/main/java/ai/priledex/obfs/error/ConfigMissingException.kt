package ai.priledex.obfs.error

/**
 * Thrown when the SDK needs the app's configuration (Priledex.setConfiguration) and none is set.
 */
internal class ConfigMissingException : IllegalStateException("Priledex configuration is missing. Call Priledex.setConfiguration() first.")
