package bottomsheet;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Accessibility command for {@link BottomSheetBehavior} that brings the sheet in to a particular state.
 */
public final class SheetStateClickListener implements AccessibilityViewCommand {
    public final BottomSheetBehavior sheet;
    public final int state;

    public SheetStateClickListener(BottomSheetBehavior sheet, int state) {
        this.sheet = sheet;
        this.state = state;
    }

    @Override
    public final boolean perform(View view, CommandArguments arguments) {
        // Always reports the command as handled, even if the sheet ignores the state.
        sheet.setState(state);
        return true;
    }
}
