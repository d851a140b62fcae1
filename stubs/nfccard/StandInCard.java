// Stand-in for the device: a MIFARE Classic 1K transport card held to the phone. Its memory is a
// dump file, 16-byte blocks in hex, one block a line, in order (sector * 4 + block); blank lines
// and lines starting with # are skipped. ShadowMifareClassic answers the card's calls from it.
package nfccard;

import android.nfc.Tag;
import android.nfc.tech.NfcA;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StandInCard {

    /** The cards held so far: their blocks by UID (hex). */
    private static final Map<String, List<byte[]>> CARDS = new HashMap<>();

    private StandInCard() {
    }

    /** The tag of the card whose memory is the dump: UID the first 4 bytes of block 0, SAK 08. */
    public static Tag tag(File dump) throws IOException {
        List<byte[]> blocks = new ArrayList<>();
        for (String line : Files.readAllLines(dump.toPath())) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            byte[] block = new byte[16];
            for (int i = 0; i < 16; i++) {
                block[i] = (byte) Integer.parseInt(line.substring(i * 2, i * 2 + 2), 16);
            }
            blocks.add(block);
        }
        byte[] uid = Arrays.copyOf(blocks.get(0), 4);
        synchronized (CARDS) {
            CARDS.put(hex(uid), blocks);
        }
        Bundle nfcA = new Bundle();
        nfcA.putShort(NfcA.EXTRA_SAK, (short) 0x08);
        nfcA.putByteArray(NfcA.EXTRA_ATQA, new byte[] {0x04, 0x00});
        return Tag.createMockTag(uid, new int[] {TagTechnology.NFC_A, TagTechnology.MIFARE_CLASSIC},
                new Bundle[] {nfcA, new Bundle()}, 0L);
    }

    /** The blocks of the card with this UID, null when no such card was held. */
    static List<byte[]> blocks(byte[] uid) {
        synchronized (CARDS) {
            return CARDS.get(hex(uid));
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02X", b));
        return sb.toString();
    }
}
