// Stands in for Compose UI's AnnotatedString as the onboarding page's caption: its characters.
package unnamed;

public final class Callbacks {
    public final String text;

    public Callbacks(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
