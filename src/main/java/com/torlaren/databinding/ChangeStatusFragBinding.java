package com.torlaren.databinding;

import android.view.View;
import android.widget.Button;

/**
 * Binding of layout/change_status_frag.xml: its views by id and the variables that the code sets.
 */
public abstract class ChangeStatusFragBinding extends AppBinding {
  public final Button close;

  protected ChangeStatusFragBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    // Looked up once here; the field is null if the root holds no view with this id.
    close = root.findViewById(com.torlaren.R.id.close);
  }
}
