/*
 * Runs DownloadEnergyClass as the common Koin module provides it, with only the application
 * Context added. It writes two one-page PDFs to the cache dir and passes them as file URIs, then
 * expects the file handed to the callback to hold two pages. IO scheduling is made synchronous and
 * the main looper is drained, so the callback has run before the check.
 */
package com.velvaren.syvazo.common.energyclass

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.commonModule
import com.velvaren.syvazo.domain.product.EnergyClassType
import com.velvaren.syvazo.domain.product.ProductEnergyClass
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The common module's energy class download merges the label and the data sheet into one PDF. */
@RunWith(RobolectricTestRunner::class)
class DownloadEnergyClassTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        // Koin is global, so stopping it lets the next test call startKoin again.
        stopKoin()
        // Drops the IO scheduler override, so later tests get the real schedulers.
        RxJavaPlugins.reset()
    }

    @Test
    fun labelAndDataSheetAreMergedIntoOneFile() {
        // Work scheduled on the IO scheduler now runs at once on the calling thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val koin = startKoin { modules(module { single<Context> { app } }, commonModule) }.koin
        val label = onePagePdf("label")
        val sheet = onePagePdf("sheet")
        var merged: File? = null

        koin.get<DownloadEnergyClass>().download(
            ProductEnergyClass(EnergyClassType.A1_PLUS, sheet.toURI().toString(), false, label.toURI().toString()),
            CompositeDisposable(),
        ) { merged = it }
        // Work posted to the main thread waits in Robolectric's paused looper until the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle()

        // Two pages means one page came from each input, so both made it into the merge.
        assertEquals(2, PDDocument.load(merged!!).use { it.numberOfPages })
    }

    private fun onePagePdf(name: String): File =
        File(app.cacheDir, "$name.pdf").also { file -> PDDocument().use { it.addPage(PDPage()); it.save(file) } }
}
