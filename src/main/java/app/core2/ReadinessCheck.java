/*
 * A single-method interface that reports whether something is ready.
 */
package app.core2;

public interface ReadinessCheck {

    boolean isReady();
}
