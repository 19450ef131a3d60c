/*
 * Checks WebSocketWriter's framing against the WebSocket wire format. readFrame parses each frame
 * the writer puts into the shared buffer: it checks the first byte, the mask bit and the length in
 * its 7-, 16- or 64-bit form, then unmasks the payload with the four-byte key. The writer's Random
 * is seeded, so its masks repeat from run to run.
 */
package app.websocket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.util.Random;

import okio.Buffer;
import okio.ByteString;
import org.junit.Test;

public class WebSocketWriterTest {
    private final Buffer sink = new Buffer();
    private final WebSocketWriter writer = new WebSocketWriter(sink, new Random(7));

    /** Reads one frame, checks its first byte and length, and returns the unmasked payload. */
    private byte[] readFrame(int b0, long length) throws IOException {
        assertEquals(b0, sink.readByte() & 0xff);
        int b1 = sink.readByte() & 0xff;
        // Client frames must be masked, so the top bit of the second byte is always set.
        assertEquals(0x80, b1 & 0x80);
        long actual = b1 & 0x7f;
        // Lengths up to 125 fit in the second byte; 126 announces a 16-bit length that follows,
        // and 127 a 64-bit one.
        if (length > 65535) {
            assertEquals(127, actual);
            actual = sink.readLong();
        } else if (length > 125) {
            assertEquals(126, actual);
            actual = sink.readShort() & 0xffff;
        }
        assertEquals(length, actual);
        byte[] key = sink.readByteArray(4);
        byte[] payload = sink.readByteArray(length);
        // XOR with the key byte at i mod 4 undoes the mask.
        for (int i = 0; i < payload.length; i++) payload[i] ^= key[i % 4];
        return payload;
    }

    private static byte[] bytes(int n) {
        byte[] b = new byte[n];
        // Seeding with n makes the data for each size the same on every run.
        new Random(n).nextBytes(b);
        return b;
    }

    @Test
    public void controlFrameIsMaskedWithFinAndOpcode() throws IOException {
        writer.writeControlFrame(ByteString.encodeUtf8("Hello"), 9);
        // 0x89 is the FIN bit 0x80 plus opcode 9, and nothing is left in the buffer after the
        // frame.
        assertEquals("Hello", new String(readFrame(0x89, 5), "UTF-8"));
        assertEquals(0, sink.size());

        // A 126-byte payload is refused, since control frames are limited to 125 bytes.
        assertThrows(IllegalArgumentException.class,
                () -> writer.writeControlFrame(ByteString.of(new byte[126]), 9));
    }

    @Test
    public void dataFramesCarryLengthOpcodeAndFin() throws IOException {
        // One size for each length form: 5 fits the second byte, 1000 needs 16 bits, and 70000 is
        // past 65535 and needs 64 bits.
        int[] sizes = {5, 1000, 70000};
        for (int i = 0; i < sizes.length; i++) {
            byte[] data = bytes(sizes[i]);
            writer.messageBuffer.write(data);
            boolean first = i == 0, last = i == sizes.length - 1;
            writer.writeDataFrame(2, sizes[i], first, last);
            // Only the first frame carries opcode 2, and later ones use 0 for continuation; only
            // the last has FIN, so the first bytes expected are 0x02, 0x00 and 0x80.
            assertArrayEquals(data, readFrame((first ? 2 : 0) | (last ? 0x80 : 0), sizes[i]));
        }
        assertEquals(0, sink.size());
    }

    @Test
    public void closedWriterThrows() {
        writer.closed = true;
        assertThrows(IOException.class, () -> writer.writeControlFrame(ByteString.EMPTY, 9));
        assertThrows(IOException.class, () -> writer.writeDataFrame(1, 0, true, true));
    }
}
