/*
 * Connects the screen's two buttons to the navigator in mOnClickListener. Each click reads that
 * field when it happens, so the navigator can be set after construction. A click before it is set
 * does nothing.
 */
package com.torlaren.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.torlaren.R;

public class ForgotPasswordFragBindingImpl extends ForgotPasswordFragBinding {
  public ForgotPasswordFragBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    root.findViewById(R.id.btnForgot).setOnClickListener(v -> {
      if (mOnClickListener != null) mOnClickListener.onForgotPassword();
    });
    root.findViewById(R.id.btnBackForgot).setOnClickListener(v -> {
      if (mOnClickListener != null) mOnClickListener.onBackPressOwn();
    });
  }
}
