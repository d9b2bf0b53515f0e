/*
 * Holds one navigator for the screens that extend it. Only the onClickListener BR id is taken. The
 * setter just stores the value and does not request a rebind, because the subclasses read the
 * field inside their click handlers. Any other id returns false.
 */
package com.torlaren.databinding;

import android.view.View;
import com.torlaren.BR;
import com.torlaren.navigator.LoginSignupNavigator;

/**
 * What the screen bindings share: the onClickListener variable, the LoginSignupNavigator that
 * their buttons call.
 */
public abstract class NavigatorBinding extends AppBinding {
  protected LoginSignupNavigator mOnClickListener;

  protected NavigatorBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }

  public void setOnClickListener(LoginSignupNavigator onClickListener) {
    mOnClickListener = onClickListener;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // A value that is not a LoginSignupNavigator throws ClassCastException at the cast.
    if (BR.onClickListener == variableId) setOnClickListener((LoginSignupNavigator) variable);
    else return false;
    return true;
  }
}
