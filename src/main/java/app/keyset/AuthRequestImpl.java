/*
 * Handles a "reload" auth request: when run, it builds a user from the stored app and account info
 * and passes it, with the token response, to the user-update callback.
 */
package app.keyset;

import auth.FirebaseUserImpl;
import auth.UserUpdateCallback;
import remote.ApiCall;

public final class AuthRequestImpl extends AuthRequest<Void, UserUpdateCallback> {
    public AuthRequestImpl() {
        super(2);
    }

    @Override
    public final ApiCall<AuthClient, Void> createRequest() {
        ApiCall.Builder builder = ApiCall.builder();
        builder.remoteCall = new RemoteCallAdapter(this, 16);
        return builder.build();
    }

    @Override
    public final String getActionName() {
        return "reload";
    }

    @Override
    public final void run() {
        FirebaseUserImpl user = UserFactory.createUser(this.app, this.accountInfo);
        this.callback.onUserUpdated(this.tokenResponse, user);
        // The request completes only after the callback has received the user.
        setResult(null);
    }
}
