/*
 * Generic subclass of EntryCollection that adds only a type parameter and no members.
 */
package app.nav.types;

import base.EntryCollection;

public final class TypedCollection<T> extends EntryCollection {
}
