package app.websocket;

/**
 * Sink of message frames, tied to the writer that sends them.
 */
public final class FrameSink {
    public final WebSocketWriter writer;

    public FrameSink(WebSocketWriter writer) {
        this.writer = writer;
    }
}
