package unnamed;

import android.view.KeyEvent;

/**
 * A type of {@link ModifierElement} that handles key events.
 */
public interface KeyEventHandler extends ModifierElement {

  /**
   * @param event the key event.
   * @return whether the event was consumed.
   */
  boolean onKeyDown(KeyEvent event);

  /**
   * @param event the key event.
   * @return whether the event was consumed.
   */
  boolean onKeyUp(KeyEvent event);
}
