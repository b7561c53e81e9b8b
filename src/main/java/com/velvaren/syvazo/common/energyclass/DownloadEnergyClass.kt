/*
 * Downloads two PDFs for a product, an energy class list and a safety data sheet, and merges them
 * into one file in the app's files directory. The network and merge work runs on the io scheduler.
 * onDownloaded then receives the file on the main thread. The subscription is added to the
 * caller's CompositeDisposable.
 */
package com.velvaren.syvazo.common.energyclass

import android.annotation.SuppressLint
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.domain.product.ProductEnergyClass
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.URL
import org.apache.pdfbox.multipdf.PDFMergerUtility

@SuppressLint("CheckResult")
class DownloadEnergyClass(private val wrapper: ApplicationContextWrapper) {

  fun download(
    resource: ProductEnergyClass?,
    disposable: CompositeDisposable,
    onDownloaded: (File) -> Unit
  ) {
    // A null resource ends here without calling onDownloaded.
    if (resource == null) return
    val items = resource.toDocuments()
    val output = File(
      wrapper.context.filesDir,
      "energyClass.pdf"
    )
    disposable.add(
      createDownloadCompletable(items, output)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          onDownloaded(output)
        }, { })
    )
  }

  // Merges both remote PDF documents into the output file.
  private fun createDownloadCompletable(docs: Documents, output: File): Completable =
    Completable.fromCallable {
      // use closes each stream after the merge, even when the merge throws.
      URL(docs.first).openStream().use { firstStream ->
        URL(docs.second).openStream().use { secondStream ->
          PDFMergerUtility().apply {
            addSource(firstStream)
            addSource(secondStream)
            destinationFileName = output.absolutePath
          }.mergeDocuments(null)
        }
      }
    }

  private data class Documents(
    val first: String,
    val second: String
  )

  /**
   * This order sets the page order of the merged file: the energy class list first, then the
   * safety data sheet.
   */
  private fun ProductEnergyClass.toDocuments() =
    Documents(
      energyClassListPDFUrl,
      safetyDataSheetPDFUrl
    )

  companion object
}
