// Stand-in for Firebase Auth (not served here): proof of a sign-in method, kept in navigation arguments as a Parcelable.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An e-mail credential holds the address and password; a Google or Facebook one holds the provider's token. A token in
 * JWT form (as Google ID tokens are) names its user by the "sub" claim and may give an "email" claim; any other token
 * names its user by itself and gives no e-mail address.
 */
public class AuthCredential implements Parcelable {
    /**
     * One concrete class serves every provider here, told apart by this provider field, while
     * Firebase Auth's AuthCredential is abstract with a subclass per provider.
     */
    final String provider, email, password, token;

    AuthCredential(String provider, String email, String password, String token) {
        this.provider = provider;
        this.email = email;
        this.password = password;
        this.token = token;
    }

    public String getProvider() { return provider; }

    public String getSignInMethod() { return provider; }

    /** The user's id at the provider. */
    String subject() {
        return token == null ? email.toLowerCase() : claim("sub", token);
    }

    String email() {
        return token == null ? email : claim("email", null);
    }

    private String claim(String name, String fallback) {
        String[] parts = token.split("\\.");
        if (parts.length != 3) return fallback;
        try {
            JSONObject claims = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            return claims.has(name) ? claims.getString(name) : fallback;
        } catch (IllegalArgumentException | JSONException e) {
            return fallback;
        }
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(provider);
        out.writeString(email);
        out.writeString(password);
        out.writeString(token);
    }

    public static final Creator<AuthCredential> CREATOR = new Creator<>() {
        @Override
        public AuthCredential createFromParcel(Parcel in) {
            return new AuthCredential(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public AuthCredential[] newArray(int size) { return new AuthCredential[size]; }
    };
}
