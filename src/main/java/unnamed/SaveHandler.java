package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The station editor's Save button. A valid URL (flag) saves the title, URL and tag text through
 * onSave; an invalid one is refused and turns the URL field's error on.
 */
public final class SaveHandler implements Function0 {
    /** Whether the URL text is a valid stream address. */
    public boolean flag;
    public Function3 onSave;
    /** The title and URL texts as typed. */
    public String name;
    public String url;
    /** The tag text's state. */
    public MutableState nameState;
    /** Whether the URL field shows its error. */
    public MutableState urlState;

    @Override
    public final Object invoke() {
        if (flag) {
            onSave.invoke(name, url, nameState.getValue());
        } else {
            urlState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
