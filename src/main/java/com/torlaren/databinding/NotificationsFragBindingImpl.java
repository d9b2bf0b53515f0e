package com.torlaren.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.torlaren.BR;
import com.torlaren.navigator.LoginSignupNavigator;

public class NotificationsFragBindingImpl extends NotificationsFragBinding {
  public NotificationsFragBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.onClickListener == variableId) setOnClickListener((LoginSignupNavigator) variable);
    else return false;
    return true;
  }
}
