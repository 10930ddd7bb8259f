/*
 * Immutable pairing of a key format value with an integer key id.
 */
package app.keyset;

public final class KeyFormatHolder<KeyFormatProtoT> {
    public final KeyFormatProtoT keyFormat;
    public final int keyId;

    public KeyFormatHolder(KeyFormatProtoT keyFormat, int keyId) {
        this.keyFormat = keyFormat;
        this.keyId = keyId;
    }
}
