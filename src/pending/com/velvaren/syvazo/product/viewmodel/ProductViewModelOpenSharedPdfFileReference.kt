/*
 * Wraps SystemNavigator.openSharedPDFFile as a one-argument function value that takes a File.
 * invoke casts the argument, invokeOpenSharedPdfFile forwards it, and getFunctionDelegate names
 * the navigator method.
 */
package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.common.navigation.SystemNavigator

import java.io.File

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductViewModelOpenSharedPdfFileReference(
    @JvmField val receiver: SystemNavigator,
) : FunctionAdapter, Function1<Any?, Any?> {
    /**
     * A value that is not a File, including null, throws from the cast before the navigator is
     * called.
     */
    public override operator fun invoke(value: Any?): Any? {
        return invokeOpenSharedPdfFile(
            file = value as File
        )
    }

    @JvmName(name = "invokeOpenSharedPdfFile")
    internal fun invokeOpenSharedPdfFile(file: File) {
        receiver.openSharedPDFFile(file)
    }

    /**
     * The name must keep the exact case openSharedPDFFile and the File descriptor of that method,
     * and arity 1 is its single parameter.
     */
    public override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(
        1,
        receiver,
        SystemNavigator::class.java,
        "openSharedPDFFile",
        "openSharedPDFFile(Ljava/io/File;)V",
        0
    )
}
