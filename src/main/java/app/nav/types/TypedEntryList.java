/*
 * Generic subclass of base.EntryList that adds only a type parameter and no members.
 */
package app.nav.types;

public final class TypedEntryList<T> extends base.EntryList {
}
