package app.uri;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.options.LoadOptions;

/**
 * Handles web Uris by turning them into a UrlModel and passing the load on to another loader.
 */
public class HttpUriLoader<Data> implements ModelLoader {
  public static final Set<String> schemes =
      Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));
  public final ModelLoader<UrlModel, Data> delegate;

  public HttpUriLoader(ModelLoader<UrlModel, Data> delegate) {
    this.delegate = delegate;
  }

  /**
   * The scheme is matched exactly against lowercase "http" and "https". A non-Uri model throws on
   * the cast.
   */
  @Override
  public boolean handles(@NonNull Object urlSource) {
    Uri uri = (Uri) urlSource;
    return schemes.contains(uri.getScheme());
  }

  @Override
  public LoadData buildLoadData(@NonNull Object model, int width, int height,
      @NonNull LoadOptions options) {
    Uri uri = (Uri) model;
    UrlModel url = new UrlModel(uri.toString());
    return delegate.buildLoadData(url, width, height, options) ;
  }

  /**
   * The delegate is looked up from the registry each time a loader is built.
   */
  public static class HttpUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
    @NonNull
    @Override
    public ModelLoader<Uri, InputStream> build(ModelLoaderRegistry registry) {
      return new HttpUriLoader<>(registry.build(UrlModel.class, InputStream.class));
    }
  }
}
