// Stands in for Media3's legacy RatingCompat copy: a rating and its style.
package unnamed;

public final class RatingValue {
    public final float rating;
    public final int ratingStyle;

    public RatingValue(float rating, int ratingStyle) {
        this.rating = rating;
        this.ratingStyle = ratingStyle;
    }
}
