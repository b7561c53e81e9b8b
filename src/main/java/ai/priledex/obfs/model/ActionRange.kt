package ai.priledex.obfs.model

/**
 * The pixel size of an image or video.
 */
data class ActionRange(val width: Int, val height: Int)
