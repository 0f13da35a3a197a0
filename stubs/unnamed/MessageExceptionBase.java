// Stands in for the library exception base of MessageException, which passes it only a message.
package unnamed;

public class MessageExceptionBase extends RuntimeException {
    public MessageExceptionBase(String message) {
        super(message);
    }
}
