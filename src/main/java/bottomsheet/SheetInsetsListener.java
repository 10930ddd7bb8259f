/*
 * Keeps a bottom sheet's view padded clear of the system bars and records inset sizes in the
 * sheet's behavior. Each time insets arrive, the top inset goes into r. The bottom, left and right
 * padding are each rebuilt from the initial padding plus the matching inset, but only when flag m,
 * n or o is set. With fitTop, the bottom gesture inset also goes into k. J() is called whenever q
 * or k was just written, and the insets are returned unchanged.
 */
package bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import compat.WindowInsetsWrapper;

import viewutils.ViewInsetsUtils;

/**
 * Applies window insets as padding to a view that has a {@link BottomSheetBehavior} and stores
 * the insets in the behavior.
 */
public final class SheetInsetsListener implements ViewInsetsUtils.InsetsListener {
    public final BottomSheetBehavior sheet;
    /**
     * When true, the bottom gesture inset is also stored in k and J() is called even if m is off.
     */
    public final boolean fitTop;
    
    public SheetInsetsListener(BottomSheetBehavior bottomSheetBehavior, boolean fitTop) {
        sheet = bottomSheetBehavior;
        this.fitTop = fitTop;
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(
            View view, WindowInsetsWrapper windowInsets, ViewInsetsUtils.InitialPadding initialPadding
    ) {
        sheet.r = windowInsets.getTopInset();
        boolean isRtl = ViewInsetsUtils.isLayoutRtl(view);
        // The current padding is the default, so a side whose flag is off keeps its padding as it
        // is now.
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if (sheet.m) {
            sheet.q = windowInsets.getBottomInset();
            // Built from the initial padding rather than the current one, so repeated dispatches
            // do not stack: an initial bottom of 16 with an inset of 48 gives 64 every time, never
            // 112.
            paddingBottom = initialPadding.bottom + sheet.q;
        }
        if (sheet.n) {
            // In RTL the left edge is the end edge, so the initial end padding is used: an RTL
            // view with end 4 and a left inset of 10 gets a left padding of 14.
            paddingLeft = (isRtl ? initialPadding.end : initialPadding.start) + windowInsets.getLeftInset();
        }
        if (sheet.o) {
            int start = isRtl ? initialPadding.start : initialPadding.end;
            paddingRight = windowInsets.getRightInset() + start;
        }
        // The top padding is passed through unchanged; the top inset is only recorded in r.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (fitTop) {
            sheet.k = windowInsets.impl.getGestureInsets().bottom;
        }
        if (sheet.m || fitTop) {
            sheet.J();
        }
        return windowInsets;
    }
}
