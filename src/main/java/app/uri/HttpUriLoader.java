/*
 * Lets Glide load Uris with an http or https scheme by reusing the loader for GlideUrl. handles
 * accepts a model only by its scheme. buildLoadData wraps the Uri's string in a GlideUrl and
 * returns whatever the delegate builds. The nested factory obtains that delegate from the
 * registry, as the GlideUrl to InputStream loader.
 */
package app.uri;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Handles web Uris by turning them into a GlideUrl and passing the load on to another loader.
 */
public class HttpUriLoader<Data> implements ModelLoader {
  public static final Set<String> schemes =
      Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));
  public final ModelLoader<GlideUrl, Data> delegate;

  public HttpUriLoader(ModelLoader<GlideUrl, Data> delegate) {
    this.delegate = delegate;
  }

  @Override
  public boolean handles(@NonNull Object urlSource) {
    // The model is cast to Uri, so any other type throws ClassCastException. A Uri with no scheme
    // yields null, which the set does not contain.
    Uri uri = (Uri) urlSource;
    return schemes.contains(uri.getScheme());
  }

  @Override
  public LoadData buildLoadData(@NonNull Object model, int width, int height,
      @NonNull Options options) {
    Uri uri = (Uri) model;
    GlideUrl url = new GlideUrl(uri.toString());
    // Width, height and options pass through unchanged to the delegate.
    return delegate.buildLoadData(url, width, height, options) ;
  }

  public static class HttpUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
    @NonNull
    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory registry) {
      // Asks the registry for whichever loader is registered for GlideUrl to InputStream.
      return new HttpUriLoader<>(registry.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
