// Stands in for the library exception base of MessageException, which passes it only a message.
package unnamed;

public class o41 extends RuntimeException {
    public o41(String message) {
        super(message);
    }
}
