package unnamed;

/** The station directory as the screen body's search and settings actions hold it. */
public interface MessageHost {
}
