package t6;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import l6.l_2;

import n6.v;

public final class b_2<T> implements l_2<T> {

    public static final l_2<?> b = new b_2<>();

    @Override
    public void a(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }

    @NonNull
    @Override
    public v<T> b(@NonNull Context context, @NonNull v<T> resource, int outWidth,
                  int outHeight) {
        // The same resource object comes back; context and target size are ignored.
        return resource;
    }
}
