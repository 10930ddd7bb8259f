/*
 * An interface with a begin action and an isActive query that returns a boolean.
 */
package app.core2;

public interface SessionFlags
{
    void begin();

    boolean isActive();
}
