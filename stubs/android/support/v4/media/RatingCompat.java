// Stands in for the support library's RatingCompat: a rating and its style.
package android.support.v4.media;

public final class RatingCompat {
    public int mRatingStyle;
    public float mRatingValue;
}
