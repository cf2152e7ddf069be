/*
 * Glide module that adds the app's model loaders, a decoder and two transcoders to the registry.
 * Loaders for Uri, ImageModel, ImageEntity and ImageResource all produce an InputStream. Every
 * factory except the first Uri one draws on one shared list of two source resolvers, and both
 * resolvers share a single ImageLoaderConfig. A String loader is then forced to the front of the
 * loader list by editing the registry's internal entry list directly. Finally, InputStreams are
 * decoded to DecodedImage and transcoded to Drawable or Bitmap.
 */
package com.milarex.android.visit.glide;

import lists.Lists;

import cache.LoaderCache;

import imaging.DecodedImage;

import registry.LoaderRegistry;

import resolvers.PrimarySourceResolver;
import resolvers.SecondarySourceResolver;
import resolvers.SourceResolver;

import loaders.ConfiguredLoaderFactory;
import loaders.ImageLoaderConfig;
import loaders.ResolvingLoaderFactory;

import drawables.DrawableTranscoder;

import bitmaps.BitmapTranscoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import java.io.InputStream;
import java.util.List;

import loading.InputStreamLoaderFactory;
import loading.LoaderEntry;
import loading.MultiLoaderFactory;

import module.AppGlideModule;

import entity.ImageEntity;

import decoders.StreamDecoder;

import model.ImageModel;

import resource.ImageResource;

public final class VisitGlideModule extends AppGlideModule {
    @Override
    public final void registerComponents(final Context context, final Glide glide, final Registry registry) {
        // This is appended before the resolving Uri factory below, so Glide tries it first for Uri
        // models.
        registry.append(Uri.class, InputStream.class, new InputStreamLoaderFactory(9));

        final ImageLoaderConfig config = new ImageLoaderConfig();
        // All the resolving factories and the configured factory share this one list instance,
        // with the primary resolver listed before the secondary one.
        final List resolvers = Lists.of(new SourceResolver[] { new PrimarySourceResolver(config), new SecondarySourceResolver(config) });
        registry.append(ImageModel.class, InputStream.class, new ResolvingLoaderFactory(resolvers, 1));
        registry.append(ImageEntity.class, InputStream.class, new ResolvingLoaderFactory(resolvers, 0));
        // Besides the resolvers that already hold the config, ConfiguredLoaderFactory also
        // receives the config directly.
        registry.append(ImageResource.class, InputStream.class, new ConfiguredLoaderFactory(config, resolvers));
        registry.append(Uri.class, InputStream.class, new ResolvingLoaderFactory(resolvers, 2));

        // Puts the String loader in front of all existing loaders and drops cached lookups.
        final InputStreamLoaderFactory stringLoaderFactory = new InputStreamLoaderFactory(8);
        final LoaderRegistry loaderRegistry = registry.modelLoaderRegistry;
        // The registry lock covers both the insertion and the cache clear, and the factory's own
        // lock is taken inside it only around the list edit.
        synchronized (loaderRegistry) {
            final MultiLoaderFactory loaderFactory = (MultiLoaderFactory)loaderRegistry.loaderFactory;
            synchronized (loaderFactory) {
                final LoaderEntry entry = new LoaderEntry(String.class, InputStream.class, stringLoaderFactory);
                loaderFactory.entries.add(0, entry);
            }
            ((LoaderCache)loaderRegistry.loaderCache).entries.clear();
        }
        registry.c(new StreamDecoder(3), InputStream.class, DecodedImage.class, "legacy_append");

        // Both transcoders take DecodedImage as their source type, which is the output type named
        // for the InputStream decoder above.
        registry.register(DecodedImage.class, Drawable.class, new DrawableTranscoder(context));
        registry.register(DecodedImage.class, Bitmap.class, new BitmapTranscoder(1));
    }
}
