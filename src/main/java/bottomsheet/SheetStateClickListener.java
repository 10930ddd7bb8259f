package bottomsheet;

import android.view.View;

import accessibility.ViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Accessibility command for {@link BottomSheetBehavior} that brings the sheet in to a particular state.
 */
public final class SheetStateClickListener implements ViewCommand {
    public final BottomSheetBehavior sheet;
    public final int state;

    public SheetStateClickListener(BottomSheetBehavior sheet, int state) {
        this.sheet = sheet;
        this.state = state;
    }

    @Override
    public final boolean onClick(View view) {
        // Always reports the command as handled, even if the sheet ignores the state.
        sheet.A(state);
        return true;
    }
}
