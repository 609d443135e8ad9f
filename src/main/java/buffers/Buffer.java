package buffers;

/**
 * Context shared by the sinks of one source. It carries no state: each sink keeps its own queue.
 */
public final class Buffer {
}
