// Stand-in for OkHttp's system file system (FileSystem.SYSTEM, an internal class the served OkHttp
// keeps under its own interface), under the name app/storage/files/FileSystem gives its DEFAULT:
// java.io files read and written through okio.
package app.shared

import app.storage.files.FileSystem
import okio.Sink
import okio.Source
import okio.Okio
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

class HexCodec : FileSystem {
    override fun source(file: File): Source = Okio.source(file)

    override fun sink(file: File): Sink = try {
        Okio.sink(file)
    } catch (_: FileNotFoundException) {
        file.parentFile?.mkdirs()
        Okio.sink(file)
    }

    override fun appendingSink(file: File): Sink = try {
        Okio.appendingSink(file)
    } catch (_: FileNotFoundException) {
        file.parentFile?.mkdirs()
        Okio.appendingSink(file)
    }

    override fun delete(file: File) {
        if (!file.delete() && file.exists()) throw IOException("failed to delete $file")
    }

    override fun exists(file: File): Boolean = file.exists()

    override fun size(file: File): Long = file.length()

    override fun atomicMove(source: File, target: File) {
        delete(target)
        if (!source.renameTo(target)) throw IOException("failed to rename $source to $target")
    }

    override fun deleteContents(directory: File) {
        val files = directory.listFiles() ?: throw IOException("not a readable directory: $directory")
        for (file in files) {
            if (file.isDirectory) deleteContents(file)
            if (!file.delete()) throw IOException("failed to delete $file")
        }
    }
}
