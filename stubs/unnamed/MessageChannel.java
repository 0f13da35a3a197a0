// Stands in for the channel type that ChannelHolder holds; none of its members is used.
package unnamed;

public interface MessageChannel {
}
