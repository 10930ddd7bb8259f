/*
 * Declares an object that can be reset and asked whether it is ready.
 */
package app.core2;

public interface Stateful {
    public void reset();

    public boolean isReady();
}
