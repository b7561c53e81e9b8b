/*
 * Holds the current search text and reports every change to two listeners: the constructor
 * callback, and an optional listener that setChangeListener can replace later. Equality looks only
 * at the text, so the callbacks never affect it.
 */
package com.velvaren.syvazo.order.history.viewentity

class SearchViewEntity(private val onInputChange: (String?) -> Unit) {

    private var changeListener: ((String?) -> Unit)? = null

    var searchText: String? = DEFAULT_VALUE
        set(value) {
            field = value
            onInputChange(value)
            changeListener?.invoke(searchText)
        }

    fun setChangeListener(listener: (String?) -> Unit) {
        changeListener = listener
    }

    fun clear() {
        // clear goes through the setter, so both listeners hear the reset to null.
        searchText = DEFAULT_VALUE
    }

    override fun equals(other: Any?): Boolean {
        if (other !is SearchViewEntity) return false
        return searchText == other.searchText
    }

    override fun hashCode(): Int {
        return searchText?.hashCode() ?: 0
    }

    companion object {
        private val DEFAULT_VALUE: String? = null
    }
}
