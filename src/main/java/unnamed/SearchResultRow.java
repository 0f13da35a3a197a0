package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import omnibeat.app.R;

/**
 * One search result: a click on the row plays it; its name, its tags when shown, a mark while it
 * plays, and Add, or a mark once it is in the library.
 */
public final class SearchResultRow implements Function2 {
    public RemoteStation station;
    public boolean inLibrary;
    public boolean playing;
    public boolean showTags;
    public Function1 onPlay;
    public Function1 onAdd;

    @Override
    public Object invoke(Object composer, Object changed) {
        Event c = (Event) composer;
        RemoteStation s = station;
        ValueSource row = PaddingModifiers.padding(ThemeTokens.DEFAULT, 22f, 8f).then(new ClickableElement(() -> onPlay.invoke(s)));
        Columns.Column(row, null, (scope, e, f) -> {
            Event ev = (Event) e;
            TextElement.text(s.name, ThemeTokens.DEFAULT, ev);
            if (showTags && !s.tags.isBlank()) TextElement.text(s.tags, ThemeTokens.DEFAULT, ev);
            if (playing) TextElement.text(StringResources.stringResource(R.string.search_result_playing, new Object[0], ev), ThemeTokens.DEFAULT, ev);
            if (inLibrary) {
                TextElement.text(StringResources.stringResource(R.string.search_result_in_library, new Object[0], ev), ThemeTokens.DEFAULT, ev);
            } else {
                Buttons.Button(StringResources.stringResource(R.string.search_result_add, new Object[0], ev), () -> onAdd.invoke(s), ThemeTokens.DEFAULT, true, ev, 0, 0);
            }
            return Unit.INSTANCE;
        }, c, 0);
        return Unit.INSTANCE;
    }
}
