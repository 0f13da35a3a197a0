/*
 * Acts as one Function1 whose behavior is picked by a mode byte fixed in the constructor, while
 * its six untyped fields are filled in by the creator before invoke and read differently per mode.
 * Mode 0 places each captured DrawItem into the PlacementScope passed in. Mode 1 writes three
 * styled title and body pairs to the TextWriter passed in. Any other mode launches an
 * ImportTranslationTask for the Uri passed in. Every path returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import omnibeat.app.R;

public final class DispatchLambda implements Function1 {
    /**
     * The six fields must be assigned with the types the chosen mode casts them to before invoke
     * runs; a mismatch fails with ClassCastException at the casts.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public final byte $callMode;

    public DispatchLambda(byte b) {
        this.$callMode = b;
    }

    @Override
    public final Object invoke(Object value) {
        byte b = this.$callMode;
        Unit unit = Unit.INSTANCE;
        // The captured fields are read according to the mode chosen at construction.
        switch (b) {
            case 0: {
                DrawItem[] items = (DrawItem[]) this.first;
                List list = (List) this.second;
                LayoutMeasureScope measureScope = (LayoutMeasureScope) this.third;
                CountHolder firstCount = (CountHolder) this.fourth;
                CountHolder secondCount = (CountHolder) this.fifth;
                Style style = (Style) this.sixth;
                PlacementScope scope = (PlacementScope) value;
                // i pairs items[k] with list.get(k), so list must hold at least as many entries as
                // items or get fails.
                int i = 0;
                for (DrawItem item : items) {
                    int nextIndex = i + 1;
                    // getClass on a null item throws NullPointerException, so null entries stop
                    // placement at that point.
                    item.getClass();
                    Boxes.placeInBox(scope, item, (Item) list.get(i), measureScope.getLayoutDirection(), firstCount.value, secondCount.value, style.value);
                    i = nextIndex;
                }
                return unit;
            }
            case 1: {
                String title1 = (String) this.first;
                String body1 = (String) this.second;
                String title2 = (String) this.third;
                String body2 = (String) this.fourth;
                String title3 = (String) this.fifth;
                String body3 = (String) this.sixth;
                TextWriter textWriter = (TextWriter) value;
                // getClass acts as a null check, failing before any text is written if no writer
                // is passed.
                textWriter.getClass();
                WriterUtil.appendStyled(textWriter, title1);
                textWriter.write(body1);
                // Two newlines leave a blank line between pairs; the last body gets no trailing
                // newline.
                textWriter.write("\n");
                textWriter.write("\n");
                WriterUtil.appendStyled(textWriter, title2);
                textWriter.write(body2);
                textWriter.write("\n");
                textWriter.write("\n");
                WriterUtil.appendStyled(textWriter, title3);
                textWriter.write(body3);
                return unit;
            }
            // Every byte other than 0 and 1 lands here.
            default: {
                Context context = (Context) this.first;
                ImportTarget target = (ImportTarget) this.second;
                Resources resources = (Resources) this.third;
                CoroutineScope taskScope = (CoroutineScope) this.fourth;
                MutableState firstState = (MutableState) this.fifth;
                MutableState secondState = (MutableState) this.sixth;
                Uri uri = (Uri) value;
                // A null Uri launches nothing and still returns Unit.
                if (uri != null) {
                    ImportLauncher.launchWithMessage(taskScope, firstState, context, resources, secondState, R.string.translation_imported, new ImportTranslationTask(context, target, uri, resources, null));
                }
                return unit;
            }
        }
    }
}
