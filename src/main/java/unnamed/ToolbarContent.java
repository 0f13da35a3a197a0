/*
 * Slot lambda that takes a composer and flags and emits one layout node holding a toolbar and a
 * label built from its fields, or skips the group when shouldExecute returns false.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ToolbarContent implements SlotHandle {

  public StationSearchState state;
  public List stations;
  public List languages;
  public boolean refreshing;
  public Action onAction;
  public BooleanCallback onToggle;

  @Override
  public final Object invoke(Object obj, Object obj2) {
        StationSearchState state = this.state;
        List stations = this.stations;
        List languages = this.languages;
        boolean  refreshing = this.refreshing;
        Action onAction = this.onAction;
        BooleanCallback onToggle = this.onToggle;

    Event c = (Event) obj;
    int flags = ((Integer) obj2).intValue();

        // Bit 0 of flags is passed as is, and the second argument is false only when the low two
        // bits equal 2; for example, flags 6 gives 0 and false.
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
          ToolbarPalette palette = ScopeLauncher.palette(c);
          Shape column = Colors.DEFAULT_SHAPE;

          Alignment alignmentEnd = Arrangement.boxPolicy(TabDefaults.DEFAULT_ALIGNMENT, false);
          int i = Long.hashCode(c.compoundKeyHash);
          LocalMap density = c.currentLocals();
          FocusState modifier = Measurer.materialize(c, column);
          Settings.COMPANION.getClass();
          c.startNode();

          boolean resize = c.inserting;

          // When the composer is inserting, a new node is created from NODE_FACTORY; otherwise the
          // existing node is reused.
          if (resize) {
            c.createNode(Theme.NODE_FACTORY);
          } else {
            c.useNode();
          }

          // Measure policy, locals, key and modifier are set on the node before its children are
          // emitted, with commitKey following the key.
          Metrics.set(TabDefaults.SET_MEASURE_POLICY, c, alignmentEnd);
          Metrics.set(TabDefaults.SET_DENSITY, c, density);
          Integer key = i;
          Metrics.set(TabDefaults.SET_KEY, c, key);
          Metrics.commitKey(c);
          Metrics.set(TabDefaults.SET_MODIFIER, c, modifier);

          final TabDefaults tabDefaults = TabDefaults.INSTANCE;
          ThemeTokens tokens = ThemeTokens.DEFAULT;

          boolean z2 = refreshing;
          Box.toolbar(state,  stations, languages, z2, onAction, onToggle, Padding.symmetric(ScopeLauncher.background(tokens, palette), 22.0F, 11.0F), c, 0);

          Box.label(palette.titleText, Padding.sides(tabDefaults.align(tokens, TabDefaults.END_ALIGNMENT), 0.0F, 0.0F, 4.5F, 0.0F, 11), c, 0);

          // Closes the node opened by startNode.
          c.end(true);
        } else c.skipToGroupEnd();

    return Unit.INSTANCE;
  }
}
