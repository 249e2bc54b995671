/*
 * Lets Glide load Uris whose scheme is file, android.resource or content. handles checks the
 * scheme. buildLoadData keys the load by the Uri itself and asks a UriFetcherFactory for the
 * DataFetcher that reads it. The three nested factories each act as both the ModelLoaderFactory
 * Glide registers and the UriFetcherFactory handed to the loader, passing themselves in. They
 * differ only in what their fetcher opens through the ContentResolver: an AssetFileDescriptor, an
 * InputStream or a ParcelFileDescriptor.
 */
package app.uri;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class LocalUriLoader<Data> implements ModelLoader {
  public static final Set<String> schemes =
      Collections.unmodifiableSet(
          new HashSet<>(Arrays.asList(ContentResolver.SCHEME_FILE,
              ContentResolver.SCHEME_ANDROID_RESOURCE, ContentResolver.SCHEME_CONTENT)));

  public final UriFetcherFactory<Data> factory;

  public LocalUriLoader(UriFetcherFactory<Data> factory) {
    this.factory = factory;
  }

  @Override
  public boolean handles(@NonNull Object urlSource) {
    // A Uri without a scheme gives null, which is not in the set, so it is rejected.
    Uri uri = (Uri) urlSource;
    return schemes.contains(uri.getScheme());
  }

  @Override
  public LoadData buildLoadData(
      @NonNull Object uri,
      int width,
      int height,
      @NonNull Options options) {

    Uri u = (Uri) uri;

    // Width, height and options are not used: the cache key depends only on the Uri, so one Uri
    // requested at different sizes shares this key.
    return new LoadData<>(
        new ObjectKey(u),
        factory.buildFetcher(u));
  }

  public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor>,
      UriFetcherFactory<AssetFileDescriptor> {
    public final ContentResolver resolver;

    public AssetFileDescriptorFactory(ContentResolver resolver) {
      this.resolver = resolver;
    }

    @Override
    public DataFetcher<AssetFileDescriptor> buildFetcher(Uri model) {
      return new AssetFileDescriptorLocalUriFetcher(resolver, model);
    }

    @Override
    public ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory registry) {
      // The registry is not consulted; the loader fetches through this factory's own resolver.
      return new LocalUriLoader<>(this);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }

  }

  public static class StreamFactory implements ModelLoaderFactory<Uri, InputStream>, UriFetcherFactory<InputStream> {
    public final ContentResolver resolver;

    public StreamFactory(ContentResolver resolver) {
      this.resolver = resolver;
    }

    @Override
    public DataFetcher<InputStream> buildFetcher(Uri model) {
      return new StreamLocalUriFetcher(resolver, model);
    }

    @NonNull
    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory registry) {
      // The registry is not consulted; this factory itself supplies the InputStream fetcher.
      return new LocalUriLoader<>(this);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  public static class ParcelFileDescriptorFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>,
      UriFetcherFactory<ParcelFileDescriptor> {
    public final ContentResolver resolver;

    public ParcelFileDescriptorFactory(ContentResolver resolver) {
      this.resolver = resolver;
    }

    @Override
    public DataFetcher<ParcelFileDescriptor> buildFetcher(Uri model) {
      return new FileDescriptorLocalUriFetcher(resolver, model);
    }

    @NonNull
    @Override
    public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory registry) {
      // The registry is not consulted; this factory itself supplies the ParcelFileDescriptor
      // fetcher.
      return new LocalUriLoader<>(this);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  /**
   * Separates creating the fetcher from the loader, so one LocalUriLoader class serves each data
   * type its factory chooses.
   */
  public interface UriFetcherFactory<Data> {
    DataFetcher<Data> buildFetcher(Uri model);
  }
}
