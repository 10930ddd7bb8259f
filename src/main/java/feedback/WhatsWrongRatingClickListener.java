/*
 * Click handler that several rating buttons of WhatsWrongFragment share: the id fixed at
 * construction picks the value written to the fragment's rating field, and then the fragment's
 * submitRating is called.
 */
package feedback;

import android.view.View;

import com.garnevel.sms_second.number.ui.feedback.WhatsWrongFragment;

public final class WhatsWrongRatingClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final WhatsWrongFragment fragment;

    public WhatsWrongRatingClickListener(WhatsWrongFragment whatsWrongFragment, int i) {
        this.$r8$classId = i;
        this.fragment = whatsWrongFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 gives 1.0f and id 1 gives 3.0f; every other id falls to default and gives 5.0f, so
        // an id of 2 and an id of 7 act the same.
        switch (this.$r8$classId) {
            case 0:
                // Each case stores the reason before calling submitRating, which reads the new
                // value.
                this.fragment.rating = 1.0f;
                this.fragment.submitRating();
                return;
            case 1:
                this.fragment.rating = 3.0f;
                this.fragment.submitRating();
                return;
            default:
                this.fragment.rating = 5.0f;
                this.fragment.submitRating();
                return;
        }
    }
}
