// Stand-in for a GMS measurement scheduled task (not served here); no member is called.
package app.analytics;

public class Task {
}
