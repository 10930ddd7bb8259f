package feedback;

import android.view.View;

import com.garnevel.sms_second.number.ui.feedback.WhatsWrongFragment;

/**
 * One listener class serves two buttons; the id picks reason 2.0f for id 0 and 4.0f for any other
 * id.
 */
public final class RatingClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final WhatsWrongFragment fragment;

    public RatingClickListener(WhatsWrongFragment whatsWrongFragment, int i) {
        this.$r8$classId = i;
        this.fragment = whatsWrongFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                this.fragment.rating = 2.0f;
                // The reason is stored on the fragment before submitRating runs, so that call
                // sees the new value.
                this.fragment.submitRating();
                return;
            default:
                this.fragment.rating = 4.0f;
                this.fragment.submitRating();
                return;
        }
    }
}
