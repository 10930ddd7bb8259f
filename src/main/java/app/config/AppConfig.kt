/*
 * Holds one compile-time constant, which is inlined wherever it is used.
 */
package app.config

object AppConfig {
    /**
     * Where the link in the reset-password mail continues; the splash sends links containing
     * "reset" to the e-mail login.
     */
    const val RESET_PASSWORD_URL = "https://sms-service.example/reset-password"
}
