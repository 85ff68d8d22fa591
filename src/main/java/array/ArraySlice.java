package array;

/** A byte array with the part in use, offset up to limit (Glide's ByteBufferUtil.SafeArray). */
public final class ArraySlice {
    public final byte[] data;
    public final int offset;
    public final int limit;

    public ArraySlice(byte[] data, int offset, int limit) {
        this.data = data;
        this.offset = offset;
        this.limit = limit;
    }
}
