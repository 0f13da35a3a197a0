// Stands in for Compose UI's painterResource: the stand-in's painter is the drawable's resource id.
package unnamed;

public final class PainterResources {
    public static Integer painterResource(Integer id, Event composer, int changed) {
        return id;
    }
}
