// Stands in for Media3's SessionToken: how a controller reaches a session.
package unnamed;

public final class ServiceHandle {
    public final ChannelBinder channel;

    public ServiceHandle(ChannelBinder channel) {
        this.channel = channel;
    }
}
