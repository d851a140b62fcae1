/*
 * Abstracts file reading, writing, appending, moving and deletion behind okio Sources and Sinks so
 * callers share one interface; DEFAULT supplies a HexCodec instance.
 */
package app.storage.files

import app.shared.HexCodec
import okio.Sink
import okio.Source
import java.io.File
import java.io.FileNotFoundException

interface FileSystem {
    @Throws(FileNotFoundException::class)
    fun source(file: File): Source

    fun sink(file: File): Sink

    fun appendingSink(file: File): Sink

    fun delete(file: File)

    fun exists(file: File): Boolean

    fun size(file: File): Long

    fun atomicMove(source: File, target: File)

    fun deleteContents(directory: File)

    companion object {
        /** The default implementation. */
        @JvmField
        val DEFAULT: FileSystem = HexCodec()
    }
}
