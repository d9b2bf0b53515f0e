package com.torlaren.databinding;

import android.view.View;

/**
 * Binding of layout/login_frag.xml: its views by id and the variables that the code sets.
 */
public abstract class LoginFragBinding extends NavigatorBinding {
  /**
   * Only the onClickListener variable; the Impl class wires the three buttons to it.
   */
  protected LoginFragBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
