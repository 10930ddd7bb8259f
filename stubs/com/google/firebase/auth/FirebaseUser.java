// Stand-in for Firebase Auth (not served here): a signed-in user, as this client last heard of it from the service.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth.Account;
import java.util.ArrayList;
import java.util.List;

/** The verified flag is what the service said at sign-in or at the last reload or change. */
public class FirebaseUser implements UserInfo {
    private final Account account;
    private volatile boolean emailVerified;

    FirebaseUser(Account account) {
        this.account = account;
        emailVerified = account.emailVerified;
    }

    public String getUid() { return account.uid; }

    public String getEmail() {
        synchronized (FirebaseAuth.class) { return account.email; }
    }

    public boolean isEmailVerified() { return emailVerified; }

    @Override
    public String getProviderId() { return "firebase"; }

    public List<? extends UserInfo> getProviderData() {
        synchronized (FirebaseAuth.class) {
            // Only the linked methods are listed here; Firebase Auth's list also holds an entry
            // whose provider id is "firebase".
            List<UserInfo> data = new ArrayList<>();
            for (String provider : account.providers.keySet()) data.add(() -> provider);
            return data;
        }
    }

    public Task<Void> reload() {
        return FirebaseAuth.run(() -> {
            emailVerified = FirebaseAuth.live(account).emailVerified;
            return null;
        });
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return FirebaseAuth.run(() -> {
            FirebaseAuth.live(account);
            // The token is a random 40-character string that only uidForToken resolves, not a
            // signed JWT, and it never expires here, so only forceRefresh replaces it.
            return new GetTokenResult(account.idToken == null || forceRefresh ? FirebaseAuth.newIdToken(account) : account.idToken);
        });
    }

    public Task<Void> reauthenticate(AuthCredential credential) {
        return FirebaseAuth.run(() -> {
            FirebaseAuth.live(account);
            if (credential.provider.equals("password")) {
                if (!credential.email().equalsIgnoreCase(account.email)) throw new FirebaseAuthInvalidUserException("The credential belongs to another account.");
                if (!credential.password.equals(account.password)) throw new FirebaseAuthInvalidCredentialsException("The password is wrong, or the account has none.");
            } else if (!credential.subject().equals(account.providers.get(credential.provider))) {
                throw new FirebaseAuthInvalidCredentialsException("The credential does not sign in this account.");
            }
            return null;
        });
    }

    /** Adds the credential's sign-in method; a credential of another account is a collision. */
    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return FirebaseAuth.run(() -> {
            FirebaseAuth.live(account);
            String provider = credential.provider, email = credential.email();
            if (account.providers.containsKey(provider)) throw new FirebaseAuthException("The account already signs in with " + provider + ".");
            if (provider.equals("password")) {
                FirebaseAuth.checkEmail(email);
                FirebaseAuth.checkPassword(credential.password);
                if (account.email != null && !account.email.equalsIgnoreCase(email))
                    throw new FirebaseAuthInvalidCredentialsException("The credential's e-mail address is not the account's.");
            }
            Account owner = FirebaseAuth.byProvider(provider, credential.subject());
            if (owner == null && email != null) owner = FirebaseAuth.byEmail(email);
            if (owner != null && owner != account) throw new FirebaseAuthUserCollisionException("This credential belongs to another account.", email, credential);
            if (provider.equals("password")) account.password = credential.password;
            if (account.email == null) account.email = email;
            if (provider.equals(GoogleAuthProvider.PROVIDER_ID) && email != null) account.emailVerified = true;
            account.providers.put(provider, credential.subject());
            emailVerified = account.emailVerified;
            return new AuthResult(this, false);
        });
    }

    public Task<Void> updatePassword(String password) {
        return FirebaseAuth.run(() -> {
            // No recent sign-in is demanded here, unlike Firebase Auth, which can refuse with
            // FirebaseAuthRecentLoginRequiredException; a short password also fails without the
            // weak-password subclass.
            FirebaseAuth.live(account);
            FirebaseAuth.checkPassword(password);
            account.password = password;
            if (account.email != null) account.providers.putIfAbsent("password", account.email.toLowerCase());
            return null;
        });
    }

    /** The new address starts unverified. */
    public Task<Void> updateEmail(String email) {
        return FirebaseAuth.run(() -> {
            FirebaseAuth.live(account);
            FirebaseAuth.checkEmail(email);
            Account owner = FirebaseAuth.byEmail(email);
            if (owner != null && owner != account) throw new FirebaseAuthUserCollisionException("The e-mail address is already used by another account.", email, null);
            account.email = email;
            account.emailVerified = emailVerified = false;
            if (account.providers.containsKey("password")) account.providers.put("password", email.toLowerCase());
            return null;
        });
    }

    public Task<Void> sendEmailVerification(ActionCodeSettings settings) {
        return FirebaseAuth.run(() -> {
            FirebaseAuth.live(account);
            if (account.email == null) throw new FirebaseAuthException("The account has no e-mail address.");
            FirebaseAuth.sendMail(account, "verifyEmail", settings);
            return null;
        });
    }
}
