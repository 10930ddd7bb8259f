/*
 * One callback with no arguments and no result.
 */
package app.callbacks;

/**
 * Told when a tooltip dialog closes.
 */
public interface DismissListener {
    void onDismiss();
}
