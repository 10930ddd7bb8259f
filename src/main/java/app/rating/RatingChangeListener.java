/*
 * Writes each rating bar value into the owning RateUsDialog's rating field, whether or not the
 * user made the change. This gives onClick the latest value.
 */
package app.rating;

import android.widget.RatingBar;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final RateUsDialog dialog;

    public RatingChangeListener(RateUsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean isFromUser) {
        this.dialog.rating = f;
    }
}
