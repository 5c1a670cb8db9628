/*
 * Stand-in for RichText (com.zzhoujay.richtext): renders an HTML text into a TextView through
 * android.text.Html. It loads no images: the image settings other than noImage change nothing, and
 * Html shows each image as a placeholder. Links answer taps only when clickable.
 */
package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class RichText {

    private final String html;
    private boolean clickable = true;
    private boolean noImage;

    private RichText(String html) {
        this.html = html;
    }

    /** Where the library caches images; the stand-in caches none. */
    public static void initCacheDir(Context context) {
    }

    /** Lets go of what was rendered for the tag; the stand-in holds nothing. */
    public static void clear(Object tag) {
    }

    public static RichText fromHtml(String html) {
        return new RichText(html);
    }

    public RichText autoFix(boolean autoFix) {
        return this;
    }

    public RichText autoPlay(boolean autoPlay) {
        return this;
    }

    public RichText scaleType(ImageHolder.ScaleType scaleType) {
        return this;
    }

    public RichText size(int width, int height) {
        return this;
    }

    public RichText noImage(boolean noImage) {
        this.noImage = noImage;
        return this;
    }

    public RichText resetSize(boolean resetSize) {
        return this;
    }

    public RichText clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    /** Shows the HTML in the view. */
    public void into(TextView textView) {
        String source = html == null ? "" : html;
        if (noImage) {
            source = source.replaceAll("(?i)<img[^>]*>", "");
        }
        textView.setText(Html.fromHtml(source));
        if (clickable) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
