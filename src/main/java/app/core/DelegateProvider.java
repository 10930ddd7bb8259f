/*
 * Exposes the open helper that a wrapping helper forwards its work to.
 */
package app.core;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface DelegateProvider {
        SupportSQLiteOpenHelper getDelegate();
    }
