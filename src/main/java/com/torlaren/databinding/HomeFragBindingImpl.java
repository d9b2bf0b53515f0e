package com.torlaren.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.torlaren.BR;
import com.torlaren.R;
import com.torlaren.navigator.LoginSignupNavigator;

public class HomeFragBindingImpl extends HomeFragBinding {
  public HomeFragBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    root.findViewById(R.id.btnLogOut).setOnClickListener(v -> {
      if (mOnClickListener != null) mOnClickListener.onLogOut();
    });
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.onClickListener == variableId) setOnClickListener((LoginSignupNavigator) variable);
    else return false;
    return true;
  }
}
