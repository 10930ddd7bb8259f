/*
 * A singleton verifier that treats an integer code as supported when CodeLookup.find returns a
 * nonzero value for it.
 */
package app.core2;

import codes.CodeLookup;

public final class PermissionChecker implements CodeVerifier {

  @Override
  public boolean isSupported(int permission) {
    return CodeLookup.find(permission) != 0;
  }

    public static final PermissionChecker INSTANCE = new PermissionChecker();

}
