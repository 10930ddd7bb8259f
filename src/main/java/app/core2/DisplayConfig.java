/*
 * Holds a message with a label, header, body and enabled flag, recording in presenceBits which
 * fields were set so the has-methods can tell a set value from a default. The static block builds
 * one shared default instance and registers it with LiteMessage, and dispatchMethod hands that
 * instance, new instances or builders to the base class by operation code.
 */
package app.core2;

public final class DisplayConfig extends LiteMessage<DisplayConfig, DisplayConfigBuilder> implements LiteMessageView {
    private static final DisplayConfig DEFAULT_INSTANCE;
    private String label;
    private HeaderMessage header;
    private BodyMessage body;
    /**
     * Bit 1 marks header, 2 body, 4 enabled and 8 label; only setLabel sets a bit here.
     */
    private int presenceBits;
    private boolean enabled;

    @Override
    public final Object dispatchMethod(int methodToInvoke) {
        // Codes are one-based: code 4 reaches case 3 and returns a new instance, and unknown codes
        // return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] _messageInfo = new Object[]{"", "", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", _messageInfo);
            case 3:
                return new DisplayConfig();
            case 4:
                return new DisplayConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static DisplayConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DisplayConfig getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setLabel(DisplayConfig instance, String value) {
        // The bit is set even for an empty value, so hasLabel then reports true.
        instance.presenceBits = instance.presenceBits | 8;
        instance.label = value;
    }

    public final boolean hasHeader() {
        return (presenceBits & 1) != 0;
    }

    public final HeaderMessage getHeader() {
        HeaderMessage defaultInstance = header;
        // Never returns null, because an unset header falls back to the shared HeaderMessage
        // default.
        return defaultInstance == null ? HeaderMessage.getDefaultInstance() : defaultInstance;
    }

    public final boolean hasBody() {
        return (presenceBits & 2) != 0;
    }

    public final BodyMessage getBody() {
        BodyMessage _defaultInstance = body;
        return _defaultInstance == null ? BodyMessage.getDefaultInstance() : _defaultInstance;
    }

    public final boolean hasEnabled() {
        return (presenceBits & 4) != 0;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean hasLabel() {
        return (presenceBits & 8) != 0;
    }

    public final String getLabel() {
        return label;
    }

    static {
        DisplayConfig _defaultInstance = new DisplayConfig();
        DEFAULT_INSTANCE = _defaultInstance;
        LiteMessage.registerDefaultInstance(DisplayConfig.class, _defaultInstance);
    }

    public DisplayConfig() {
        // A fresh or default instance therefore returns an empty label, not null.
        this.label = "";
    }
}
