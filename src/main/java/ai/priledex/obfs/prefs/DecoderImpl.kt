package ai.priledex.obfs.prefs

/**
 * The layout configuration's local data source that LayoutConfigurationHolder keeps; it holds no
 * values of its own, as nothing reads a stored layout yet.
 */
class DecoderImpl
