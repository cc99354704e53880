// Stand-in for Sentry's renamed QueueFile io.sentry.cache.tape.j_2: opens the file and checks its header.
package io.sentry.cache.tape

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile

class j_2(@JvmField val file: File, @JvmField val raf: RandomAccessFile, @JvmField val maxElements: Int) {
    init {
        raf.seek(0)
        if (raf.length() < 4 || raf.readInt() != MAGIC) throw IOException("Corrupt queue file: $file")
    }

    companion object {
        private const val MAGIC = 0x51554531

        /** Opens [file], writing the header first when the file is new. */
        @JvmStatic
        fun D(file: File): RandomAccessFile {
            if (!file.exists()) {
                val tmp = File(file.path + ".tmp")
                RandomAccessFile(tmp, "rwd").use { it.writeInt(MAGIC) }
                if (!tmp.renameTo(file)) throw IOException("Rename failed: $file")
            }
            return RandomAccessFile(file, "rwd")
        }
    }
}
