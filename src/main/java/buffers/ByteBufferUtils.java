package buffers;

/**
 * Byte-buffer helpers.
 */
public final class ByteBufferUtils {

    /**
     * The backing array of a buffer with the offset and limit of the buffer's content in it.
     */
    public static final class ByteArraySlice {
        public final byte[] data;
        public final int offset;
        public final int limit;

        /**
         * The fields are stored as given and data is not copied, so later writes to the array show
         * through.
         */
        public ByteArraySlice(byte[] data, int offset, int limit) {
            this.data = data;
            this.offset = offset;
            this.limit = limit;
        }
    }
}
