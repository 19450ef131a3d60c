/*
 * Writes client-side WebSocket frames: it builds the header bytes, a fresh random four-byte mask
 * and the masked payload in the sink's own buffer, then pushes them out. Control frames carry
 * their payload directly and are flushed. Data frames take their payload from messageBuffer and
 * are only emitted. Every write first checks the closed flag. The mask key, mask cursor and
 * buffers are shared across calls, so only one thread may write at a time.
 */
package app.websocket;

import java.io.IOException;
import java.util.Random;

import okio.Buffer;
import okio.BufferedSink;
import okio.ByteString;

/**
 * WebSocket frame writer.
 *
 * <p>This class is not thread safe. It uses single shared buffer and message buffer for all
 * of the writing.
 */
public final class WebSocketWriter {

    public final Buffer buffer;
    public final Random random;
    /**
     * Overwritten with new random bytes for every frame, so its contents are valid only during one
     * write.
     */
    public final byte[] maskKey;
    /**
     * Reused for each masking pass and closed after each one, so the next write can open it again.
     */
    public final Buffer.UnsafeCursor maskCursor;
    public final BufferedSink sink;
    public final Buffer messageBuffer;
    public final FrameSink frameSink;
    public boolean closed;
    public boolean writerClosed;

    public WebSocketWriter(BufferedSink sink, Random random) {
        this.sink = sink;
        this.random = random;
        // Frames are built directly in the sink's buffer rather than in a separate copy.
        this.buffer = sink.getBuffer();
        this.messageBuffer = new Buffer();
        this.frameSink = new FrameSink(this);
        this.maskKey = new byte[4];
        this.maskCursor = new Buffer.UnsafeCursor();
    }

    /**
     * Not thread safe so these methods should only be executed by one thread at a time.
     */
    public final void writeControlFrame(ByteString payload, int opcode) {
        try {
            if (closed) throw new IOException("closed");

            int length = payload.size();
            // The limit of 125 is what fits in the 7-bit length field, since control frames have
            // no extended length.
            if (length > 0x7dL) {
                throw new IllegalArgumentException(
                        "Payload size must be less than or equal to 125");
            }

            // Sets the FIN bit, so a control frame is always complete in one frame; for example,
            // opcode 0x9 gives 0x89.
            int b0 = 0x80 | opcode;
            buffer.writeByte(b0);

            // The high bit marks the payload as masked; the low seven bits hold the length.
            int b1 = 0x80 | length;
            buffer.writeByte(b1);

            random.nextBytes(maskKey);
            buffer.write(maskKey);

            if (length > 0) {
                buffer.write(payload);
                buffer.readAndWriteUnsafe(maskCursor);
                // Positions the cursor at the first payload byte, just after the mask key that was
                // written before it.
                maskCursor.seek(buffer.size() - length);
                // Mask the payload in place with the random key.
                int keyIndex = 0;
                do {
                    byte[] data = maskCursor.data;
                    int start = maskCursor.start;
                    int end = maskCursor.end;
                    if (data != null) {
                        while (start < end) {
                            // The key index carries over between buffer segments, so byte i is
                            // always XORed with maskKey[i % 4] even when the payload spans
                            // segments.
                            keyIndex %= maskKey.length;
                            data[start] ^= maskKey[keyIndex];
                            start++;
                            keyIndex++;
                        }
                    }
                } while (maskCursor.next() != -1);
                // Closing the cursor ends the unsafe access before the buffer is written to again.
                maskCursor.close();
            }

            sink.flush();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final void writeDataFrame(int opcode, long byteCount, boolean first, boolean finished) {
        try {
            if (closed) throw new IOException("closed");

            // Only the first frame of a message carries the opcode; later fragments use 0, the
            // continuation opcode, and FIN is set only on the last.
            int b0 = (first) ? opcode : 0;
            if (finished) b0 |= 0x80;
            buffer.writeByte(b0);

            int b1 = 0x80;
            // Length encoding: up to 125 goes in the 7-bit field, up to 65535 uses marker 126 plus
            // two bytes, and anything larger uses 127 plus eight bytes. For example, 300 gives b1
            // = 0xFE followed by 0x012C.
            if (byteCount <= 125L) {
                b1 |= (int) byteCount;
                buffer.writeByte(b1);

            } else if (byteCount <= 65535L) {
                b1 |= 126;
                buffer.writeByte(b1);
                buffer.writeShort((int) byteCount);

            } else {
                b1 |= 127;
                buffer.writeByte(b1);
                buffer.writeLong(byteCount);
            }

            random.nextBytes(maskKey);
            buffer.write(maskKey);

            if (byteCount > 0) {
                // Moves byteCount bytes out of messageBuffer, which must already hold at least
                // that many.
                buffer.write(messageBuffer, byteCount);
                buffer.readAndWriteUnsafe(maskCursor);
                maskCursor.seek(buffer.size() - byteCount);
                // Mask the payload in place with the random key.
                int keyIndex = 0;
                do {
                    byte[] data = maskCursor.data;
                    int start = maskCursor.start;
                    int end = maskCursor.end;
                    if (data != null) {
                        while (start < end) {
                            keyIndex %= maskKey.length;
                            data[start] ^= maskKey[keyIndex];
                            start++;
                            keyIndex++;
                        }
                    }
                } while (maskCursor.next() != -1);
                maskCursor.close();
            }

            // Emit passes the completed bytes to the underlying sink without forcing a flush,
            // unlike control frames.
            sink.emit();
        } catch (Throwable t) {
            // Every failure, including IOException and IllegalArgumentException, is rethrown as it
            // is rather than wrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * Rethrows any throwable, checked ones included, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so checked exceptions pass through without being
        // declared; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
