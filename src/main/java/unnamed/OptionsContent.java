package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0, the filter menu's items: first the "any" item (the label) that clears the filter, then
 * each option whose name or code holds the typed text. Choosing one hands it on, closes the menu,
 * hides the keyboard and shows the chosen name in the field.
 */
public final class OptionsContent implements Function3 {
    public final byte kind;
    public Function1 onSelect;
    public MutableState textState;
    public InputController controller;
    public List items;
    public String label;
    public MutableState expandedState;

    public OptionsContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        Event c = (Event) composer;
        item(label, null, c);
        String typed = (String) textState.getValue();
        String query = typed == null ? "" : typed.trim();
        for (Object item : items) {
            FilterOption option = (FilterOption) item;
            if (containsIgnoreCase(option.name, query) || containsIgnoreCase(option.code, query)) {
                item(option.name, option, c);
            }
        }
        return Unit.INSTANCE;
    }

    private static boolean containsIgnoreCase(String text, String part) {
        return text.toLowerCase(java.util.Locale.ROOT).contains(part.toLowerCase(java.util.Locale.ROOT));
    }

    private void item(String text, FilterOption option, Event composer) {
        Buttons.OutlinedButton(text, () -> {
            onSelect.invoke(option);
            textState.setValue(null);
            expandedState.setValue(false);
            controller.hide();
            return Unit.INSTANCE;
        }, ThemeTokens.DEFAULT, true, composer, 0, 0);
    }
}
