/*
 * Tests RestoreFilterCheckpoint against real checkpoint, filters and params holders. Without a
 * checkpoint, restore leaves the params as they were. With one, the params become its
 * rollbackParams, and the filters holder keeps its null because the checkpoint saved no filters.
 */
package com.velvaren.syvazo.domain.search

import com.velvaren.syvazo.domain.search.error.FilterCheckpointHolder
import com.velvaren.syvazo.domain.search.model.FilterCheckpoint
import com.velvaren.syvazo.domain.search.model.SearchParams
import com.velvaren.syvazo.domain.search.state.FiltersStateHolder
import com.velvaren.syvazo.domain.search.state.SearchParamsStateHolder
import com.velvaren.syvazo.domain.search.usecase.RestoreFilterCheckpoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Rolling the filter screen back to its checkpoint: the params it saved, and nothing without one. */
class FilterCheckpointTest {

    private val checkpoint = FilterCheckpointHolder()
    private val filters = FiltersStateHolder()
    private val params = SearchParamsStateHolder()
    /**
     * restore works on the same three holders the tests write to and assert on.
     */
    private val restore = RestoreFilterCheckpoint(checkpoint, filters, params)

    @Test
    fun withoutACheckpointNothingChanges() {
        params.setParams(SearchParams(query = "lalka"))

        // The checkpoint holder was never set in this test.
        restore.restore()

        assertEquals(SearchParams(query = "lalka"), params.params)
    }

    @Test
    fun aCheckpointPutsItsRollbackParamsBackAndLeavesFiltersItDidNotSave() {
        params.setParams(SearchParams(query = "lalka prus"))
        // Rollback holds the shorter query and retry holds the current one; a null rollbackFilters
        // means no filters were saved.
        checkpoint.setCheckpoint(
            FilterCheckpoint(
                rollbackParams = SearchParams(query = "lalka"),
                retryParams = SearchParams(query = "lalka prus"),
                rollbackFilters = null,
            )
        )

        restore.restore()

        assertEquals(SearchParams(query = "lalka"), params.params)
        // The filters holder was never set, and a null rollbackFilters leaves it null.
        assertNull(filters.filters)
    }
}
