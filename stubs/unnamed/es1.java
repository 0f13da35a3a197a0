// Stands in for Compose UI's painterResource (y): the stand-in's painter is the drawable's resource id; and for collectAsState with an initial value (t).
package unnamed;

public final class es1 {
    public static Integer y(Integer id, Event composer, int changed) {
        return id;
    }

    public static MutableState t(kotlinx.coroutines.flow.Flow flow, Object initial, Event composer, int changed, int defaults) {
        return StateCollection.collectAsState(flow, initial, composer);
    }
}
