package tokens;

import com.google.android.gms.tasks.Task;

/**
 * Source of a token, readable directly or through a {@link Task}.
 */
public interface TokenSource {
    /**
     * @return the current token
     */
    String getToken();
    
    /**
     * @return a task that completes with the token
     */
    Task<String> getTokenTask();
    
    /**
     * Resets the source.
     */
    void reset();
}
