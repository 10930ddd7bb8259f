/*
 * Generic subclass of base.Payload that adds only a type parameter and no members.
 */
package app.nav.types;

public final class TypedPayload<T> extends base.Payload {
}
