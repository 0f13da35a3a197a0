// Stands in for the support library's ResultReceiver as read from a parcel: the remote receiver to send to.
package unnamed;

public final class RemoteCallbackHolder {
    public RemoteServiceInterface remote;
}
