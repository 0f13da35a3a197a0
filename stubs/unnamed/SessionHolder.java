// Stands in for Media3's MediaSessionLegacyStub as a legacy custom command reaches it: the session's command handler.
package unnamed;

public final class SessionHolder {
    public CustomCommandHandler repository;
}
