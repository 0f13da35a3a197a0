// Stands in for AndroidX Activity's ActivityResultLauncher as the screen body holds it.
package unnamed;

public abstract class LabelState {
    /** launch(input). */
    public abstract void a(Object input);
}
