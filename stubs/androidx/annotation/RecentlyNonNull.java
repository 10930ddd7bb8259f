// Stand-in for the RecentlyNonNull marker that Google's SDK sources carry; the served androidx.annotation lacks it.
package androidx.annotation;

public @interface RecentlyNonNull {
}
