package unnamed;

/** An onboarding page as the scaled page body reads it: its title string and its illustration. */
public final class Instructions {
    public final int title;
    public final int image;

    public Instructions(int title, int image) {
        this.title = title;
        this.image = image;
    }
}
