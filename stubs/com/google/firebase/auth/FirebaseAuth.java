// Stand-in for Firebase Auth (not served here): the sign-in service, with its accounts kept in this process's memory.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/** Accounts, ID tokens and sent mails belong to the whole process; the signed-in user belongs to the one instance. */
public class FirebaseAuth {
    /** A mail the service sent: mode is "verifyEmail" or "resetPassword"; the link carries a one-time code. */
    public record Mail(String to, String mode, String link, String continueUrl, long sentAtMillis) {}

    /** One account as the service keeps it; providers maps each provider id to the user's id there. */
    static final class Account {
        final String uid = randomString(28);
        final Map<String, String> providers = new LinkedHashMap<>();
        String email, password, idToken;
        boolean emailVerified;
    }

    interface Step<T> { T run() throws FirebaseException; }

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final List<Account> ACCOUNTS = new ArrayList<>();
    private static final Map<String, String> TOKENS = new HashMap<>();
    private static final Map<String, String> OPEN_LINKS = new HashMap<>();
    private static final List<Mail> MAILS = new ArrayList<>();
    /**
     * Kept only in memory, so a restart signs the user out, unlike Firebase Auth, which stores the
     * signed-in user on the device.
     */
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() { return INSTANCE; }

    public FirebaseUser getCurrentUser() {
        synchronized (FirebaseAuth.class) { return currentUser; }
    }

    public void signOut() {
        synchronized (FirebaseAuth.class) { currentUser = null; }
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        return run(() -> {
            checkEmail(email);
            // A short password fails here with plain FirebaseAuthInvalidCredentialsException,
            // where Firebase Auth throws its subclass FirebaseAuthWeakPasswordException.
            checkPassword(password);
            if (byEmail(email) != null) throw new FirebaseAuthUserCollisionException("The e-mail address is already used by another account.", email, null);
            Account account = new Account();
            account.email = email;
            account.password = password;
            account.providers.put("password", email.toLowerCase());
            ACCOUNTS.add(account);
            return signIn(account, true);
        });
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return run(() -> signIn(passwordAccount(email, password), false));
    }

    /** A Google or Facebook credential signs in the account of its provider user, or makes one. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return run(() -> {
            if (credential.provider.equals("password")) return signIn(passwordAccount(credential.email(), credential.password), false);
            Account account = byProvider(credential.provider, credential.subject());
            if (account != null) return signIn(account, false);
            String email = credential.email();
            if (email != null && byEmail(email) != null)
                throw new FirebaseAuthUserCollisionException("An account with this e-mail address already signs in another way.", email, credential);
            account = new Account();
            account.email = email;
            account.emailVerified = email != null && credential.provider.equals(GoogleAuthProvider.PROVIDER_ID);
            account.providers.put(credential.provider, credential.subject());
            ACCOUNTS.add(account);
            return signIn(account, true);
        });
    }

    public Task<SignInMethodQueryResult> fetchSignInMethodsForEmail(String email) {
        return run(() -> {
            checkEmail(email);
            Account account = byEmail(email);
            List<String> methods = account == null ? List.of() : List.copyOf(account.providers.keySet());
            SignInMethodQueryResult result = () -> methods;
            return result;
        });
    }

    public Task<Void> sendPasswordResetEmail(String email, ActionCodeSettings settings) {
        return run(() -> {
            checkEmail(email);
            Account account = byEmail(email);
            if (account == null) throw new FirebaseAuthInvalidUserException("There is no account with this e-mail address.");
            sendMail(account, "resetPassword", settings);
            return null;
        });
    }

    /** The uid of the account an ID token was given to, or null for a token this service never gave out. */
    public static String uidForToken(String token) {
        // Firebase Auth has no such method; real ID tokens are signed JWTs that a backend checks
        // with the Admin SDK.
        synchronized (FirebaseAuth.class) { return TOKENS.get(token); }
    }

    /** Plays the user opening the last verification mail sent to this address; false when there is none to open. */
    public static boolean verifyEmail(String email) {
        synchronized (FirebaseAuth.class) {
            Account account = openMail("verifyEmail", email);
            if (account != null) account.emailVerified = true;
            return account != null;
        }
    }

    /** Plays the user opening the last reset mail sent to this address and choosing a new password (6 characters or more). */
    public static boolean resetPassword(String email, String newPassword) {
        synchronized (FirebaseAuth.class) {
            if (newPassword == null || newPassword.length() < 6) return false;
            Account account = openMail("resetPassword", email);
            if (account == null) return false;
            account.password = newPassword;
            account.providers.putIfAbsent("password", account.email.toLowerCase());
            return true;
        }
    }

    /** Every mail sent since the last clearAccounts, oldest first. */
    public static List<Mail> sentMails() {
        synchronized (FirebaseAuth.class) { return List.copyOf(MAILS); }
    }

    /** Forgets every account, token and mail, and signs out. */
    public static void clearAccounts() {
        synchronized (FirebaseAuth.class) {
            ACCOUNTS.clear();
            TOKENS.clear();
            OPEN_LINKS.clear();
            MAILS.clear();
            INSTANCE.currentUser = null;
        }
    }

    private AuthResult signIn(Account account, boolean isNew) {
        currentUser = new FirebaseUser(account);
        return new AuthResult(currentUser, isNew);
    }

    private static Account passwordAccount(String email, String password) throws FirebaseException {
        checkEmail(email);
        Account account = byEmail(email);
        if (account == null) throw new FirebaseAuthInvalidUserException("There is no account with this e-mail address.");
        if (account.password == null || !account.password.equals(password))
            throw new FirebaseAuthInvalidCredentialsException("The password is wrong, or the account has none.");
        return account;
    }

    private static Account openMail(String mode, String email) {
        for (int i = MAILS.size() - 1; i >= 0; i--) {
            Mail mail = MAILS.get(i);
            if (!mail.mode().equals(mode) || !mail.to().equalsIgnoreCase(email)) continue;
            Account account = byUid(OPEN_LINKS.remove(mail.link()));
            return account != null && email.equalsIgnoreCase(account.email) ? account : null;
        }
        return null;
    }

    /**
     * Runs the step at once on the calling thread and returns a finished Task, while Firebase
     * Auth's tasks finish later, after a network call.
     */
    static <T> Task<T> run(Step<T> step) {
        synchronized (FirebaseAuth.class) {
            try {
                return Tasks.forResult(step.run());
            } catch (FirebaseException e) {
                return Tasks.forException(e);
            }
        }
    }

    static void sendMail(Account account, String mode, ActionCodeSettings settings) throws FirebaseException {
        long now = System.currentTimeMillis();
        long recent = MAILS.stream().filter(m -> m.to().equalsIgnoreCase(account.email) && m.mode().equals(mode) && now - m.sentAtMillis() < 60_000).count();
        if (recent >= 5) throw new FirebaseTooManyRequestsException("Too many mails to this address; try again later.");
        String continueUrl = settings == null ? null : settings.url;
        String host = settings == null || settings.dynamicLinkDomain == null ? "auth.invalid" : settings.dynamicLinkDomain;
        String link = "https://" + host + "/auth/action?mode=" + mode + "&oobCode=" + randomString(32)
                + (continueUrl == null ? "" : "&continueUrl=" + URLEncoder.encode(continueUrl, StandardCharsets.UTF_8));
        MAILS.add(new Mail(account.email, mode, link, continueUrl, now));
        OPEN_LINKS.put(link, account.uid);
    }

    static String newIdToken(Account account) {
        account.idToken = randomString(40);
        TOKENS.put(account.idToken, account.uid);
        return account.idToken;
    }

    static void checkEmail(String email) throws FirebaseException {
        if (email == null || !EMAIL.matcher(email).matches()) throw new FirebaseAuthInvalidCredentialsException("The e-mail address is badly formed.");
    }

    static void checkPassword(String password) throws FirebaseException {
        if (password == null || password.length() < 6) throw new FirebaseAuthInvalidCredentialsException("The password must have at least 6 characters.");
    }

    static Account live(Account account) throws FirebaseException {
        if (!ACCOUNTS.contains(account)) throw new FirebaseAuthInvalidUserException("The account no longer exists.");
        return account;
    }

    static Account byEmail(String email) {
        for (Account a : ACCOUNTS) if (a.email != null && a.email.equalsIgnoreCase(email)) return a;
        return null;
    }

    static Account byProvider(String provider, String subject) {
        for (Account a : ACCOUNTS) if (subject.equals(a.providers.get(provider))) return a;
        return null;
    }

    private static Account byUid(String uid) {
        for (Account a : ACCOUNTS) if (a.uid.equals(uid)) return a;
        return null;
    }

    private static String randomString(int length) {
        StringBuilder s = new StringBuilder(length);
        for (int i = 0; i < length; i++) s.append(LETTERS.charAt(RANDOM.nextInt(LETTERS.length())));
        return s.toString();
    }
}
