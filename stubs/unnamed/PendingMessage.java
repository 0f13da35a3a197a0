// Stands in for the message type that ChannelHolder holds; none of its members is used.
package unnamed;

public interface PendingMessage {
}
