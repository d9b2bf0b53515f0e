package com.torlaren.databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/change_status_frag.xml: its views by id and the variables that the code sets.
 */
public abstract class ChangeStatusFragBinding extends ViewDataBinding {
  public final Button close;

  protected ChangeStatusFragBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    close = root.findViewById(com.torlaren.R.id.close);
  }
}
