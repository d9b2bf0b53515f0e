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
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setOnClickListener(LoginSignupNavigator onClickListener) {
    mOnClickListener = onClickListener;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.onClickListener == variableId) setOnClickListener((LoginSignupNavigator) variable);
    else return false;
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
