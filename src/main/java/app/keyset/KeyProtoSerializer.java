/*
 * Creates new keys from a KeyFormat message. validateFormat checks the key size and the params,
 * and parseFormat reads a format with an empty parse registry. createKey delegates to toKeyProto,
 * which fills in the format's params, fresh random key bytes of the requested size, and a reset
 * version.
 */
package app.keyset;

import keys.KeyCreator;

public final class KeyProtoSerializer extends KeyCreator {
    public KeyProtoSerializer(KeyTypeHandler manager) {
        super(KeyFormat.class);
    }

    @Override
    public final void validateFormat(ProtoMessage message) {
        KeyFormat format = (KeyFormat) message;
        Validators.validateKeySize(format.getKeySize());
        KeyTypeHandler.validateParams(format.getParams());
    }

    @Override
    public final ProtoMessage parseFormat(ByteBlock bytes) {
        return KeyFormat.parseFrom(bytes, ParseRegistry.getEmpty());
    }

    @Override
    public final Object createKey(ProtoMessage message) {
        return toKeyProto((KeyFormat) message);
    }

    public static final KeyProto toKeyProto(KeyFormat format) {
        ProtoBuilder builder = KeyProto.newBuilder();
        KeyParams params = format.getParams();
        // This check comes before each setter, so the builder copies its instance before writing
        // whenever needsCopy is set, then clears the flag.
        if (builder.needsCopy) {
            builder.copyOnWrite();
            builder.needsCopy = false;
        }
        KeyProto.setParams((KeyProto) builder.instance, params);
        // The key length in bytes comes straight from the format's key size.
        byte[] keyBytes = RandomBytes.generate(format.getKeySize());
        ByteBlock keyValue = ByteBlock.copyOf(keyBytes, 0, keyBytes.length);
        if (builder.needsCopy) {
            builder.copyOnWrite();
            builder.needsCopy = false;
        }
        KeyProto.setKeyValue((KeyProto) builder.instance, keyValue);
        if (builder.needsCopy) {
            builder.copyOnWrite();
            builder.needsCopy = false;
        }
        KeyProto.resetVersion((KeyProto) builder.instance);
        return (KeyProto) builder.build();
    }
}
