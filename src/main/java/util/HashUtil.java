package util;

/**
 * A util class to combine parts of an int hash.
 */
public final class HashUtil {
    public static int combine(int startHash, int hash, int seed, int multiplier) {
        // Example: (2 + 3) * 31 + 7 = 162. Overflow wraps silently, as int arithmetic does.
        return (startHash + hash) * seed + multiplier;
    }
}
