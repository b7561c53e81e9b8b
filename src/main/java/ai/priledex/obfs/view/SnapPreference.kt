package ai.priledex.obfs.view

/**
 * Which edge of the list a smooth scroll lines its target item up with.
 */
internal enum class SnapPreference {
    SNAP_TO_START,
    SNAP_TO_END,
}
