package unnamed;

/** A screen's header: its title. */
public final class Panel {
    public final String title;

    public Panel(String title) {
        this.title = title;
    }
}
