/*
 * Supplies a set of Boolean values through its single getter.
 */
package app.selection;

import java.util.Set;

public interface FlagSetSource {
    Set<Boolean> getFlags();
}
