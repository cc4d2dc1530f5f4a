/*
 * Signals input that cannot be decoded; invalidUtf8 builds an instance carrying the fixed UTF-8
 * message.
 */
package ads;

/**
 * Input that cannot be decoded.
 */
public final class InvalidDataException extends Exception {
    public InvalidDataException(String message) {
        super(message);
    }

    public static InvalidDataException invalidUtf8() {
        return new InvalidDataException("Input is not valid UTF-8.");
    }
}
