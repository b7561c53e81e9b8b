package com.velvaren.syvazo.ui.compose.button.expand

import androidx.compose.runtime.Immutable

/**
 * UI state for [ButtonExpand] component.
 *
 * Holds all information needed to render an expand button.
 * This is a stateless class - the parent screen provides new state instances
 * when the expansion state changes.
 *
 * @property expandLabel text to display when button suggests expansion.
 * @property collapseLabel text to display when button suggests collapse.
 * @property expanded whether the button is currently expanded.
 * @property counter optional counter to display (only shown in default state).
 * @property enabled determines if the button is interactive and has full opacity.
 * Default: `true`.
 */
@Immutable
class ButtonExpandUiState(
    val expandLabel: String,
    val collapseLabel: String,
    val expanded: Boolean = false,
    val counter: Int? = null,
    val enabled: Boolean = true
) {

    /**
     * Value equality over all five fields lets Compose treat equal states as unchanged and skip
     * recomposition. When a property is added, it must be added to equals, hashCode and toString
     * together.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonExpandUiState) return false

        if (expandLabel != other.expandLabel) return false
        if (collapseLabel != other.collapseLabel) return false
        if (expanded != other.expanded) return false
        if (counter != other.counter) return false
        return enabled == other.enabled
    }

    override fun hashCode(): Int {
        var result = expandLabel.hashCode()
        result = 31 * result + collapseLabel.hashCode()
        result = 31 * result + expanded.hashCode()
        // A null counter hashes to 0, so equal states with no counter get equal hashes.
        result = 31 * result + (counter?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        return result
    }

    override fun toString(): String {
        return "ButtonExpandUiState(expandLabel=$expandLabel," +
            " collapseLabel=$collapseLabel, expanded=$expanded, " +
            "counter=$counter, enabled=$enabled)"
    }

}
