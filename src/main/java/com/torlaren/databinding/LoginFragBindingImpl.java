/*
 * Connects the sign-in, sign-up and forgot-password buttons to the matching navigator calls. Each
 * click reads mOnClickListener when it happens, so the navigator can be set after construction. A
 * click before that does nothing.
 */
package com.torlaren.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.torlaren.R;

public class LoginFragBindingImpl extends LoginFragBinding {
  public LoginFragBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    root.findViewById(R.id.btnSignIn).setOnClickListener(v -> {
      if (mOnClickListener != null) mOnClickListener.onSignIn();
    });
    root.findViewById(R.id.btnSignup).setOnClickListener(v -> {
      if (mOnClickListener != null) mOnClickListener.onSignup();
    });
    root.findViewById(R.id.btnForgotPassword).setOnClickListener(v -> {
      if (mOnClickListener != null) mOnClickListener.onForgotPassword();
    });
  }
}
