package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captured arguments for re-running ScreenParts.paint from the composer.
 */
public final class ContentLambda implements Function2 {
   public int flags;
   public long contentColor;
   public boolean enabled;
   public byte changed;
   public ValueSource contentModifier;
   public ImageResource textStyle;
   public long disabledColor;
   public Function0 onAction;
   public ValueSource modifier;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ImageResource textStyle = this.textStyle;
      Function0 onAction = this.onAction;
      ValueSource modifier = this.modifier;
      ValueSource contentModifier = this.contentModifier;
      boolean enabled = this.enabled;
      long contentColor = this.contentColor;
      long disabledColor = this.disabledColor;
      int flags = this.flags;
      byte changed = this.changed;
      Event composer = (Event)composerArg;
      ((Integer)changedArg).getClass();
      // The changedArg value is only cast and then ignored. The low bit of flags is always set
      // before updateChangedFlags.
      ScreenParts.paint(textStyle, onAction, modifier, contentModifier, enabled, contentColor, disabledColor, composer, RestartScope.updateChangedFlags(flags | 1), changed);
      return Unit.INSTANCE;
   }
}
