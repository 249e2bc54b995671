/*
 * Wraps a byte array as a Glide Resource and reports the array length as its size. The array is
 * kept by reference rather than copied, and the constructor rejects null.
 */
package app.buffer;

import androidx.annotation.NonNull;

import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

/**
 * An implementation of {@link Resource} that wraps a byte array.
 */
public class ByteArrayResource implements Resource<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        this.bytes = Objects.requireNonNull(bytes, "Argument must not be null");
    }

    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    /**
     * Nothing needs releasing, because the array is only referenced and is left to the garbage
     * collector.
     */
    @Override
    public void recycle() {
        // No op
    }

}
