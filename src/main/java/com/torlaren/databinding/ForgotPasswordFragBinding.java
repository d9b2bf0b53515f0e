package com.torlaren.databinding;

import android.view.View;

/**
 * Binding of layout/forgot_password_frag.xml: its views by id and the variables that the code sets.
 */
public abstract class ForgotPasswordFragBinding extends NavigatorBinding {
  /**
   * Only the onClickListener variable; the Impl class wires the buttons to it.
   */
  protected ForgotPasswordFragBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
