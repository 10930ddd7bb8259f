package app.core;

import app.sqlite.OpenHelper;

/**
 * Lets callers reach the helper that a wrapper forwards to.
 */
public interface DelegateProvider {
        OpenHelper getDelegate();
    }
