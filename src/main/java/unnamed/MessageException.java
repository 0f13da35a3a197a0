package unnamed;

/**
 * Exception that carries only a message.
 */
public final class MessageException extends o41 {
    public MessageException(String str) {
        super(str);
    }
}
