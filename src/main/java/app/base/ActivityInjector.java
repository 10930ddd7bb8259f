package app.base;

/**
 * InjectionCallback casts the activity's generated component to this type before injecting.
 */
public interface ActivityInjector {
    /**
     * Injects the dependencies of the activity.
     **/
    void inject();
}
