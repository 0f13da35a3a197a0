/*
 * Calls ScreenParts.paint again with the values captured in its fields, passing the composer taken
 * from the first argument. changedArg is only unboxed. The flags go through
 * FlagUtils.updateChangedFlags with bit 0 set, and changed is passed as the last argument. Returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda implements ResultInvoker {
   public int flags;
   public long contentColor;
   public boolean enabled;
   public byte changed;
   public ValueSource contentModifier;
   public ImageResource textStyle;
   public long disabledColor;
   public BooleanCallback onAction;
   public ValueSource modifier;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ImageResource textStyle = this.textStyle;
      BooleanCallback onAction = this.onAction;
      ValueSource modifier = this.modifier;
      ValueSource contentModifier = this.contentModifier;
      boolean enabled = this.enabled;
      long contentColor = this.contentColor;
      long disabledColor = this.disabledColor;
      int flags = this.flags;
      byte changed = this.changed;
      Event composer = (Event)composerArg;
      ((Integer)changedArg).getClass();
      ScreenParts.paint(textStyle, onAction, modifier, contentModifier, enabled, contentColor, disabledColor, composer, FlagUtils.updateChangedFlags(flags | 1), changed);
      return Unit.INSTANCE;
   }
}
