// Stand-in for Firebase Crashlytics' HttpResponse (not served here): the status code and body of a request; nothing here reads them.
package com.google.firebase.crashlytics.internal.network;

public class HttpResponse {
    /**
     * Both arguments are dropped here, while Crashlytics' HttpResponse keeps them to be read back.
     */
    public HttpResponse(int code, String body) {}
}
