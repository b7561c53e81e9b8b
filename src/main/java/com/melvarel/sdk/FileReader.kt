/*
 * Reads one serialized object from an app-private file on the IO dispatcher and passes it to an
 * optional callback on the main thread. execute starts a coroutine in a new MainScope that awaits
 * executeRead, which opens the file, wraps it through getObjectInput and returns the deserialized
 * object or null.
 */
package com.melvarel.sdk

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import java.io.FileInputStream
import java.io.ObjectInput
import java.io.ObjectInputStream
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class FileReader {

    val dispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    val sMManager: SMManager
        get() = SMManager.getInstance()

    /**
     * The ObjectInputStream constructor reads the stream header at once, so a corrupt or foreign
     * file throws here before readObject is reached.
     */
    fun getObjectInput(bis: FileInputStream?): ObjectInput {
        return ObjectInputStream(bis)
    }

    fun execute(context: Context, fileName: String, callback: GlobalCallback?) {
        val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
            SMLog.e("SM_SDK", "Error reading the file '$fileName'", throwable)
        }

        MainScope().launch(exceptionHandler) {
            val deferredReadResult = async(dispatcher) {
                executeRead(context, fileName)
            }
            try {
                // The read still runs when callback is null; only the delivery is skipped.
                callback?.onAfterProcess(deferredReadResult.await())
            } catch (e: Exception) {
                SMLog.e("SM_SDK", "Error managing the file '$fileName'", e)
            }
        }
    }

    fun executeRead(context: Context, fileName: String?): Any? {
        val file = context.getFileStreamPath(fileName)
        // A missing or zero-length file yields null without opening any stream.
        if (file != null && file.exists() && file.length() > 0) {
            val bis = context.openFileInput(fileName)
            // The nested finally blocks close ois first and bis last, and bis still closes if
            // creating ois throws.
            try {
                val ois = getObjectInput(bis)
                try {
                    return ois.readObject()
                } finally {
                    ois.close()
                }
            } finally {
                bis.close()
            }
        }
        return null
    }
}
