/*
 * Collects a model and request options in a throwaway builder, then turns them into a single Glide
 * request when into or getBitmap is called. Each call to with makes a new helper, so options never
 * carry over between loads. The shared apply step sets the model, placeholders, error image and
 * transformation on whichever typed RequestBuilder the final call chose, and canLoad gates both
 * final calls.
 */
package org.weldera.common.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import core.colin.basic.utils.listener.SimpleCallback;
import core.colin.basic.utils.listener.SimpleListener;

/**
 * Fluent Glide wrapper: with(context).load(model)[.placeHolder/.errorHolder/.transformation]
 * .into(view), or .asBitmap().load(model).getBitmap(onLoaded, onFailed). Loads for a missing or
 * destroyed context are skipped.
 */
public class GlideHelper {

    private final Context context;
    /**
     * Any model Glide accepts, such as a URL string, Uri, File or resource id. A null model is
     * passed on to Glide as it is.
     */
    private Object model;
    private Drawable placeHolder;
    /**
     * 0 means unset, and apply checks it against 0; the same holds for errorRes.
     */
    private int placeHolderRes;
    private int errorRes;
    private Transformation<Bitmap> transformation;
    private boolean asBitmap;

    private GlideHelper(Context context) {
        this.context = context;
    }

    public static GlideHelper with(@Nullable Context context) {
        return new GlideHelper(context);
    }

    public GlideHelper load(Object model) {
        this.model = model;
        return this;
    }

    public GlideHelper placeHolder(Drawable drawable) {
        this.placeHolder = drawable;
        return this;
    }

    public GlideHelper placeHolder(@DrawableRes int resId) {
        this.placeHolderRes = resId;
        return this;
    }

    public GlideHelper errorHolder(@DrawableRes int resId) {
        this.errorRes = resId;
        return this;
    }

    public GlideHelper transformation(Transformation<Bitmap> transformation) {
        this.transformation = transformation;
        return this;
    }

    public GlideHelper asBitmap() {
        this.asBitmap = true;
        return this;
    }

    private boolean canLoad() {
        // Glide.with throws for a destroyed activity, so such loads are skipped quietly, as are
        // loads with a null context.
        return context != null && !(context instanceof Activity && ((Activity) context).isDestroyed());
    }

    private <T> RequestBuilder<T> apply(RequestBuilder<T> builder) {
        builder = builder.load(model);
        if (placeHolder != null) builder = builder.placeholder(placeHolder);
        // This is applied after the drawable, so when both are set the resource id is the
        // placeholder left on the request.
        if (placeHolderRes != 0) builder = builder.placeholder(placeHolderRes);
        if (errorRes != 0) builder = builder.error(errorRes);
        if (transformation != null) builder = builder.transform(transformation);
        return builder;
    }

    public void into(ImageView imageView) {
        if (!canLoad() || imageView == null) return;
        // With asBitmap the image is decoded to a single Bitmap, so an animated image shows only
        // its first frame. The drawable path keeps the animation.
        if (asBitmap) {
            apply(Glide.with(context).asBitmap()).into(imageView);
        } else {
            apply(Glide.with(context).asDrawable()).into(imageView);
        }
    }

    /**
     * Loads the model as a bitmap; success goes to callback, failure to failListener.
     */
    public void getBitmap(SimpleCallback<Bitmap> callback, @Nullable SimpleListener failListener) {
        // The load always runs as a bitmap, whatever asBitmap says. With a null or destroyed
        // context, neither callback fires.
        if (!canLoad()) return;
        // The CustomTarget has no ImageView, so results reach the caller only through the two
        // listeners. Its no-argument form asks Glide for the image at its original size.
        apply(Glide.with(context).asBitmap()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) callback.onResult(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (failListener != null) failListener.onResult();
            }

            // Nothing is released here, because the target keeps no reference to the bitmap after
            // passing it to the callback.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
