/* Stand-in for RichText's ImageHolder (com.zzhoujay.richtext): only the scale type the app names. */
package com.zzhoujay.richtext;

public class ImageHolder {

    /** How an image of the HTML fits its place. */
    public enum ScaleType {
        center_crop
    }
}
