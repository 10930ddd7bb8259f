/*
 * Reads one boolean measurement flag, which defaults to true, through isActive. The static block
 * registers two more boolean flags with the factory without keeping references to them, and begin
 * does nothing.
 */
package app.core2;

public final class SessionFlagsImpl implements SessionFlags {
    public static final Flag FLAG;
    static {
        FlagFactory factory = new FlagFactory(FlagNamespace.defaultUri());
        FLAG = (Flag) factory.createBoolean("measurement.client.sessions.check_on_reset_and_enable2", true);
        factory.createBoolean("measurement.client.sessions.check_on_startup", true);
        factory.createBoolean("measurement.client.sessions.start_session_before_view_screen", true);
    }

    @Override
    public boolean isActive() {
        return (Boolean) FLAG.get();
    }

    public SessionFlagsImpl() {
    }

    @Override
    public void begin() {
    }
}
