package util

import android.nfc.Tag
import android.nfc.tech.MifareClassic
import android.util.SparseArray

object TagReader {

    /**
     * Reads a MIFARE Classic tag into its 16-byte blocks keyed sector * 4 + block. Only sectors
     * that keys (hex keys by sector) holds a key for are read; the key is tried as key A, then as
     * key B, and a sector it opens neither way is left out. Null for a tag that isn't MIFARE
     * Classic.
     */
    fun read(tag: Tag, keys: SparseArray<ByteArray>): SparseArray<ByteArray>? {
        val card = MifareClassic.get(tag) ?: return null
        val data = SparseArray<ByteArray>()
        card.connect()
        try {
            for (sector in 0 until card.sectorCount) {
                val key = keys[sector] ?: continue
                if (!card.authenticateSectorWithKeyA(sector, key) &&
                    !card.authenticateSectorWithKeyB(sector, key)
                ) continue
                for (block in 0 until 4) {
                    data.put(sector * 4 + block, card.readBlock(sector * 4 + block))
                }
            }
        } finally {
            card.close()
        }
        return data
    }
}
