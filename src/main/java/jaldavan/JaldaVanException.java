/*
 * A checked exception that carries a message and the underlying cause.
 */
package jaldavan;

public final class JaldaVanException extends Exception {
    public JaldaVanException(String message, Throwable cause) {
        super(message, cause);
    }
}
