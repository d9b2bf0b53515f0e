package com.torlaren.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.torlaren.navigator.LoginSignupNavigator;

/**
 * Binding of layout/forgot_password_frag.xml: its views by id and the variables that the code sets.
 */
public abstract class ForgotPasswordFragBinding extends ViewDataBinding {
  protected LoginSignupNavigator mOnClickListener;

  protected ForgotPasswordFragBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }

  public abstract void setOnClickListener(LoginSignupNavigator onClickListener);

  public LoginSignupNavigator getOnClickListener() {
    return mOnClickListener;
  }
}
