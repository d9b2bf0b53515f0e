/*
 * Connects the log-out button to the navigator's onLogOut. The field is read on each click, so a
 * click before setOnClickListener is ignored.
 */
package com.torlaren.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.torlaren.R;

public class HomeFragBindingImpl extends HomeFragBinding {
  public HomeFragBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    root.findViewById(R.id.btnLogOut).setOnClickListener(v -> {
      if (mOnClickListener != null) mOnClickListener.onLogOut();
    });
  }
}
