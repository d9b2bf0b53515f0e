package com.torlaren.databinding;

import android.view.View;

/**
 * Binding of layout/signup_frag.xml: its views by id and the variables that the code sets.
 */
public abstract class SignupFragBinding extends NavigatorBinding {
  /**
   * Only the onClickListener variable; the Impl class wires the two buttons to it.
   */
  protected SignupFragBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
