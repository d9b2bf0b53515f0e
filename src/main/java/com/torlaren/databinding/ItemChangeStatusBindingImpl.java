/*
 * Shows a status name and passes row clicks, with the current Statuse, to the listener's
 * onChangeStatus.
 */
package com.torlaren.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.torlaren.BR;
import com.torlaren.R;
import com.torlaren.adapter.ChangeStatusAdaptor;
import com.torlaren.models.category_list.Statuse;

public class ItemChangeStatusBindingImpl extends ItemChangeStatusBinding {
  private final TextView tvName;

  public ItemChangeStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    tvName = root.findViewById(R.id.tvName);
    root.setOnClickListener(v -> {
      if (mOnItemClickListener != null) mOnItemClickListener.onChangeStatus(mItemXml);
    });
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Known BR ids go to their setters and return true; an unknown id returns false. A value of
    // the wrong type throws ClassCastException.
    if (BR.itemXml == variableId) setItemXml((Statuse) variable);
    else if (BR.onItemClickListener == variableId) setOnItemClickListener((ChangeStatusAdaptor.OnItemClickListener) variable);
    else return false;
    return true;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    // Runs after the parent clears the dirty flag. A null item sets null text, clearing the name.
    // The status colour is not applied here.
    tvName.setText(mItemXml == null ? null : mItemXml.getName());
  }
}
