package feedback;

import android.view.View;

import com.garnevel.sms_second.number.ui.feedback.WhatsWrongFragment;

/**
 * One listener class serves three buttons: id 0 sets reason 1.0f, id 1 sets 3.0f, and any other id
 * sets 5.0f.
 */
public final class WhatsWrongRatingClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final WhatsWrongFragment this$0;

    public WhatsWrongRatingClickListener(WhatsWrongFragment whatsWrongFragment, int i) {
        this.$r8$classId = i;
        this.this$0 = whatsWrongFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                // Each case stores the reason before calling submitRating, which reads the new
                // value.
                this.this$0.rating = 1.0f;
                this.this$0.submitRating();
                return;
            case 1:
                this.this$0.rating = 3.0f;
                this.this$0.submitRating();
                return;
            default:
                this.this$0.rating = 5.0f;
                this.this$0.submitRating();
                return;
        }
    }
}
