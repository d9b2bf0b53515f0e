package com.torlaren.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.torlaren.BR;
import com.torlaren.R;

public class ChangeStatusFragBindingImpl extends ChangeStatusFragBinding {

  public ChangeStatusFragBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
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
