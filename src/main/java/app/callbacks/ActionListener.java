/*
 * Empty default methods let one interface serve both adapters with header rows and adapters with
 * item rows.
 */
package app.callbacks;

/**
 * Click callback of the list adapters: header rows report their position, item rows report the
 * item they show. An implementer overrides the one its adapter calls.
 */
public interface ActionListener {

    default void actionClickedWithPosition(int position) {
    }

    default void actionClickedWithModel(Object model) {
    }
}
