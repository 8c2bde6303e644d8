/*
 * Makes every request started through this manager use the app's own builder and options types.
 * Each as, load and download variant calls the Glide superclass and narrows the result to
 * AppRequestBuilder. The casts hold because Glide routes those calls through as(), which is
 * overridden here to construct AppRequestBuilder directly. Default options are handled the same
 * way: setRequestOptions converts any plain RequestOptions to AppRequestOptions before storing it,
 * so builders created afterwards copy defaults of that type.
 */
package com.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * A {@link RequestManager} that hands out {@link AppRequestBuilder}s and always applies
 * {@link AppRequestOptions}.
 */
public class AppRequestManager extends RequestManager {

  /**
   * Adds no state of its own; all four arguments go straight to the Glide base class.
   */
  public AppRequestManager(
      @NonNull Glide glide,
      @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode,
      @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @CheckResult
  @NonNull
  @Override
  public AppRequestBuilder<File> asFile() {
    // The cast is unchecked at compile time and succeeds only because the builder comes from the
    // overridden as() below.
    return (AppRequestBuilder<File>) super.asFile();
  }

  @CheckResult
  @NonNull
  @Override
  public AppRequestBuilder<GifDrawable> asGif() {
    return (AppRequestBuilder<GifDrawable>) super.asGif();
  }

  @CheckResult
  @NonNull
  @Override
  public AppRequestBuilder<Drawable> asDrawable() {
    return (AppRequestBuilder<Drawable>) super.asDrawable();
  }

  @CheckResult
  @NonNull
  @Override
  public AppRequestBuilder<Bitmap> asBitmap() {
    return (AppRequestBuilder<Bitmap>) super.asBitmap();
  }

  @Override
  @CheckResult
  @NonNull
  public <ResourceType> AppRequestBuilder<ResourceType> as(
      @NonNull Class<ResourceType> resourceClass) {
    // Builds the subclass builder directly and passes this manager so the requests it creates are
    // tracked here; every typed method in this class depends on this override for its cast.
    return new AppRequestBuilder<>(glide, this, resourceClass, context);
  }

  @NonNull
  @Override
  public synchronized AppRequestManager setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
    // Keeps the base method's locking; the cast is valid because the base method returns this
    // manager.
    return (AppRequestManager) super.setDefaultRequestOptions(requestOptions);
  }

  @NonNull
  @Override
  public synchronized AppRequestManager applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
    return (AppRequestManager) super.applyDefaultRequestOptions(requestOptions);
  }

  @NonNull
  @Override
  public AppRequestManager addDefaultRequestListener(
      RequestListener<Object> requestListener) {
    return (AppRequestManager) super.addDefaultRequestListener(requestListener);
  }

  @SuppressWarnings("CheckResult")
  @Override
  protected void setRequestOptions(@NonNull RequestOptions toSet) {
    // Options that are already AppRequestOptions are stored as given; any other RequestOptions is
    // applied onto a fresh AppRequestOptions, so a plain options object carrying, say, centerCrop
    // is stored as an AppRequestOptions carrying centerCrop.
    if (toSet instanceof AppRequestOptions) {
      super.setRequestOptions(toSet);
    } else {
      super.setRequestOptions(new AppRequestOptions().apply(toSet));
    }
  }

  @CheckResult
  @NonNull
  @Override
  public AppRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
    // Glide loads a Bitmap through asDrawable(), which is why the builder type is Drawable rather
    // than Bitmap.
    return (AppRequestBuilder<Drawable>) super.load(bitmap);
  }

  @CheckResult
  @NonNull
  @Override
  public AppRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
    return (AppRequestBuilder<Drawable>) super.load(drawable);
  }

  @CheckResult
  @NonNull
  @Override
  public AppRequestBuilder<Drawable> load(@Nullable String string) {
    return (AppRequestBuilder<Drawable>) super.load(string);
  }

  @CheckResult
  @NonNull
  @Override
  public AppRequestBuilder<Drawable> load(@Nullable Uri uri) {
    return (AppRequestBuilder<Drawable>) super.load(uri);
  }

  @CheckResult
  @NonNull
  @Override
  public AppRequestBuilder<Drawable> load(@Nullable File file) {
    return (AppRequestBuilder<Drawable>) super.load(file);
  }

  @CheckResult
  @NonNull
  @Override
  public AppRequestBuilder<Drawable> load(
      @RawRes @DrawableRes @Nullable Integer resourceId) {
    // The id may name either a raw or a drawable resource, as the annotations allow.
    return (AppRequestBuilder<Drawable>) super.load(resourceId);
  }

  @SuppressWarnings("deprecation")
  @CheckResult
  @Override
  @Deprecated
  public AppRequestBuilder<Drawable> load(@Nullable URL url) {
    // Exists only to override the deprecated base overload; the suppression silences the warning
    // raised by calling it.
    return (AppRequestBuilder<Drawable>) super.load(url);
  }

  @CheckResult
  @NonNull
  @Override
  public AppRequestBuilder<Drawable> load(@Nullable byte[] model) {
    return (AppRequestBuilder<Drawable>) super.load(model);
  }

  @CheckResult
  @NonNull
  @Override
  public AppRequestBuilder<Drawable> load(@Nullable Object model) {
    // Catch-all for models with no dedicated overload; the Drawable type again comes from
    // asDrawable() in the base class.
    return (AppRequestBuilder<Drawable>) super.load(model);
  }

  @CheckResult
  @NonNull
  @Override
  public AppRequestBuilder<File> download(@Nullable Object model) {
    // Returns a File builder with its model already set, whereas downloadOnly returns one that
    // still needs load().
    return (AppRequestBuilder<File>) super.download(model);
  }

  @CheckResult
  @NonNull
  @Override
  public AppRequestBuilder<File> downloadOnly() {
    return (AppRequestBuilder<File>) super.downloadOnly();
  }
}
