package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Glide's request chain under the shrunk names the language adapters call:
 * e = Glide.with, i = asDrawable, y = load, x = into.
 */
public final class b_2 {
    public final RequestManager manager;
    public RequestBuilder<Drawable> request;

    public b_2(RequestManager manager) {
        this.manager = manager;
    }

    public static b_2 e(Context context) {
        return new b_2(Glide.with(context));
    }

    public b_2 i() {
        request = manager.asDrawable();
        return this;
    }

    public b_2 y(int resourceId) {
        request = request.load(resourceId);
        return this;
    }

    public void x(ImageView view) {
        request.into(view);
    }
}
