/*
 * Connects the register and back buttons to the navigator. Each click reads mOnClickListener when
 * it happens, so a click before it is set is ignored.
 */
package com.torlaren.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.torlaren.R;

public class SignupFragBindingImpl extends SignupFragBinding {
  public SignupFragBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    root.findViewById(R.id.btnRegister).setOnClickListener(v -> {
      if (mOnClickListener != null) mOnClickListener.onRegister();
    });
    root.findViewById(R.id.btnBackSignup).setOnClickListener(v -> {
      if (mOnClickListener != null) mOnClickListener.onBackPressOwn();
    });
  }
}
