package app.base;

/**
 * FragmentBase casts its generated component to this type on the first attach.
 */
public interface FragmentInjector {
    /**
     * Injects the dependencies of the fragment.
     **/
    void inject();
}
