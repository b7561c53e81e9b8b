/*
 * Tests the funds history paging source against a mocked network. RxJava's io scheduler is
 * replaced by trampoline so the fetch runs on the test thread. A first refresh with no key
 * downloads offset 0, and a second refresh at key 0 is served from the
 * AvailableFundsHistoryInitialData shared by the source and the repository, without a second
 * fetch. The next key, 10, comes from the page's PagingInfo(0, 10).
 */
package com.velvaren.syvazo.availablefunds.history.model

import androidx.paging.PagingSource
import com.velvaren.syvazo.domain.PagingInfo
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsHistoryItem
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsOperationsHistory
import com.velvaren.syvazo.network.Network
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The funds history pages: the page downloaded first is cached, and its next offset is the next key. */
class AvailableFundsHistoryPagingSourceTest {

    @Test
    fun downloadedPageIsCachedAndNextPageStartsAtItsNextOffset() = runBlocking {
        // The replacement is global to RxJava, so it is reset at the end of the test.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val item = mockk<AvailableFundsHistoryItem>()
        val page = AvailableFundsOperationsHistory(null, listOf(item), null, PagingInfo(0, 10))
        val network = mockk<Network> { every { fetchPagedResults(0) } returns Single.just(page) }
        val data = AvailableFundsHistoryInitialData()
        val source = AvailableFundsHistoryPagingSource(data, AvailableFundsHistoryRepository(data, network))

        val first = source.load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        val again = source.load(PagingSource.LoadParams.Refresh(0, 10, false)) as PagingSource.LoadResult.Page

        assertEquals(listOf(item), first.data)
        assertEquals(10, first.nextKey)
        assertEquals(listOf(item), again.data)
        // Only one network fetch may happen across both loads.
        verify(exactly = 1) { network.fetchPagedResults(0) }
        RxJavaPlugins.reset()
    }
}
