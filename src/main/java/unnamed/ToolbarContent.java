package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Lays out a toolbar and a label inside one layout node.
 */
public final class ToolbarContent implements Function2 {

  public StationSearchState state;
  public List stations;
  public List languages;
  public boolean refreshing;
  public Function1 onAction;
  public Function0 onToggle;

  @Override
  public final Object invoke(Object obj, Object obj2) {
        StationSearchState state = this.state;
        List stations = this.stations;
        List languages = this.languages;
        boolean  refreshing = this.refreshing;
        Function1 onAction = this.onAction;
        Function0 onToggle = this.onToggle;

    Event c = (Event) obj;
    int flags = ((Integer) obj2).intValue();

        // When bit 1 of the flags is clear and the low two bits equal 2, the composer may skip
        // this body.
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
          ToolbarPalette palette = ScopeLauncher.palette(c);
          Shape column = Colors.DEFAULT_SHAPE;

          Alignment alignmentEnd = Arrangement.boxPolicy(TabDefaults.DEFAULT_ALIGNMENT, false);
          int i = Long.hashCode(c.compoundKeyHash);
          LocalMap density = c.currentLocals();
          FocusState modifier = ComposedModifier.materialize(c, column);
          Settings.COMPANION.getClass();
          // The start of the node and its end at endNode must pair up, or the composer's group
          // structure breaks.
          c.startNode();

          boolean resize = c.inserting;

          // A new node is created only when the composer is inserting, and the existing one is
          // reused otherwise.
          if (resize) {
            c.createNode(Theme.FACTORY);
          } else {
            c.useNode();
          }

          // The measure policy, density, key and modifier are written in this order. The key is
          // committed before the modifier is set.
          Updater.set(NodeSetter.MEASURE_POLICY, c, alignmentEnd);
          Updater.set(NodeSetter.LOCALS, c, density);
          Integer key = i;
          Updater.set(NodeSetter.KEY_HASH, c, key);
          Metrics.commitKey(c);
          Updater.set(NodeSetter.MODIFIER, c, modifier);

          final TabDefaults tabDefaults = TabDefaults.INSTANCE;
          ThemeTokens tokens = ThemeTokens.DEFAULT;

          boolean z2 = refreshing;
          Box.toolbar(state,  stations, languages, z2, onAction, onToggle, Padding.symmetric(ScopeLauncher.background(tokens, palette), 22.0F, 11.0F), c, 0);

          // The label gets 4.5 units of padding on one side.
          Box.label(palette.titleText, Padding.sides(tabDefaults.align(tokens, TabDefaults.END_ALIGNMENT), 0.0F, 0.0F, 4.5F, 0.0F, 11), c, 0);

          c.end(true);
        } else c.skipToGroupEnd();

    return Unit.INSTANCE;
  }
}
