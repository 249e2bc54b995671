/*
 * Glide Transformation that returns its input resource unchanged, exposed as the shared instance
 * b.
 */
package t6;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class b_2<T> implements Transformation<T> {

    public static final Transformation<?> b = new b_2<>();

    /**
     * Adding nothing to the cache key fits, because the output always equals the input.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }

    @NonNull
    @Override
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth,
                  int outHeight) {
        return resource;
    }
}
