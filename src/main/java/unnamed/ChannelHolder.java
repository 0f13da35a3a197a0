/*
 * Mutable holder for a message channel and a pending message, with no logic of its own.
 */
package unnamed;

public final class ChannelHolder {

  public MessageChannel channel;

  public PendingMessage pending;
}
