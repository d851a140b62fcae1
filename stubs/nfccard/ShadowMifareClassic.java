// Stand-in for the device: the MIFARE Classic card's answers, a Robolectric shadow of
// android.nfc.tech.MifareClassic (registered in src/test/resources/robolectric.properties). It
// answers connect, sector count, authentication of a sector with key A or B (checked against the
// sector trailer: key A its first 6 bytes, key B its last 6), reading a block of the authenticated
// sector, and close, from the memory of the StandInCard the tag belongs to.
package nfccard;

import android.nfc.tech.MifareClassic;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBasicTagTechnology;

@Implements(MifareClassic.class)
public class ShadowMifareClassic extends ShadowBasicTagTechnology {

    @RealObject
    private MifareClassic realObject;

    private List<byte[]> blocks;
    private int authenticatedSector = -1;

    @Implementation
    @Override
    protected void connect() throws IOException {
        blocks = StandInCard.blocks(realObject.getTag().getId());
        if (blocks == null) throw new IOException("Tag was lost");
        super.connect();
    }

    @Implementation
    @Override
    protected void close() {
        super.close();
        blocks = null;
        authenticatedSector = -1;
    }

    @Implementation
    public int getSectorCount() {
        return memory().size() / 4;
    }

    @Implementation
    public boolean authenticateSectorWithKeyA(int sector, byte[] key) {
        return authenticate(sector, key, 0);
    }

    @Implementation
    public boolean authenticateSectorWithKeyB(int sector, byte[] key) {
        return authenticate(sector, key, 10);
    }

    @Implementation
    public byte[] readBlock(int blockIndex) throws IOException {
        if (blockIndex / 4 != authenticatedSector) throw new IOException("Transceive failed");
        return memory().get(blockIndex).clone();
    }

    private boolean authenticate(int sector, byte[] key, int from) {
        byte[] trailer = memory().get(sector * 4 + 3);
        authenticatedSector = Arrays.equals(Arrays.copyOfRange(trailer, from, from + 6), key) ? sector : -1;
        return authenticatedSector == sector;
    }

    private List<byte[]> memory() {
        if (blocks == null) throw new IllegalStateException("Call connect() first!");
        return blocks;
    }
}
