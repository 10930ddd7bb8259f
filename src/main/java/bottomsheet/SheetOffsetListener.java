/*
 * Forwards each frame of a sheet animation to the sheet's shape drawable as its interpolation. The
 * animator must produce Float values. Frames are dropped while the behavior's i_2 field is null.
 */
package bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import shape.SheetShapeDrawable;

/**
 * Forwards the animated value of a bottom sheet animation to the sheet's shape drawable.
 */
public final class SheetOffsetListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior sheet;

    public SheetOffsetListener(BottomSheetBehavior bottomSheetBehavior) {
        sheet = bottomSheetBehavior;
    }


    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        // The field is read again on every frame, so a drawable set or cleared mid-animation is
        // picked up on the next update.
        SheetShapeDrawable drawable = sheet.i_2;
        if (drawable != null) {
            drawable.setInterpolation(floatValue);
        }
    }
}
