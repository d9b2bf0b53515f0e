package com.torlaren.databinding;

import android.view.View;

/**
 * Binding of layout/home_frag.xml: its views by id and the variables that the code sets.
 */
public abstract class HomeFragBinding extends NavigatorBinding {
  /**
   * Only the onClickListener variable; the Impl class wires the log-out button to it.
   */
  protected HomeFragBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
