/*
 * Appends the class name and then the text to the given builder and returns its whole content,
 * earlier content included. The builder stays changed afterwards.
 */
package db;

/**
 * Builds the message the navigation argument classes throw for a type that cannot go into a
 * Bundle: the class name followed by the given text.
 */
public final class ArgumentFormatter {
    public static String format(Class<?> cls, StringBuilder builder, String text) {
        builder.append(cls.getName());
        builder.append(text);
        return builder.toString();
    }
}
