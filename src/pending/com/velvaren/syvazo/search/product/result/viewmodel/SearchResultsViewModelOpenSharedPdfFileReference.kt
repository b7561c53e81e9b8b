/*
 * Wraps a bound receiver as a one-argument function from File to Unit, so it can be passed
 * wherever such a callback is expected. Each call casts the receiver to SystemNavigator and hands
 * it the file, so a receiver of any other type fails with ClassCastException.
 */
package com.velvaren.syvazo.search.product.result.viewmodel

import com.velvaren.syvazo.common.navigation.SystemNavigator
import java.io.File
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to SystemNavigator.openSharedPDFFile.
internal class SearchResultsViewModelOpenSharedPdfFileReference(owner: Any?) :
    FunctionReferenceImpl(1, owner, SystemNavigator::class.java, "openSharedPDFFile", "openSharedPDFFile(Ljava/io/File;)V", 0),
    Function1<File, Unit> {
    fun openSharedPDFFile2(file: File) {
        (this.receiver as SystemNavigator).openSharedPDFFile(file)
    }

    operator override fun invoke(file: File) {
        this.openSharedPDFFile2(file)
    }
}
