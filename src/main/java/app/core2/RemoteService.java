/*
 * Marks a type as an Android IInterface while adding no methods of its own.
 */
package app.core2;

import android.os.IInterface;

public interface RemoteService extends IInterface {}
