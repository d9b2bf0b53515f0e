/*
 * Shows a category's name and passes row clicks, with the current Category, to the listener.
 */
package com.torlaren.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.torlaren.BR;
import com.torlaren.R;
import com.torlaren.adapter.CategoryHomeAdaptor;
import com.torlaren.models.home.Category;

public class ItemCategoryHomeBindingImpl extends ItemCategoryHomeBinding {
  private final TextView tvCategoryName;

  public ItemCategoryHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    tvCategoryName = root.findViewById(R.id.tvCategoryName);
    root.setOnClickListener(v -> {
      if (mOnItemClickListener != null) mOnItemClickListener.onCategoryClick(mItemXml);
    });
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Known BR ids go to their setters and return true; an unknown id returns false. A value of
    // the wrong type throws ClassCastException.
    if (BR.itemXml == variableId) setItemXml((Category) variable);
    else if (BR.onItemClickListener == variableId) setOnItemClickListener((CategoryHomeAdaptor.OnItemClickListener) variable);
    else return false;
    return true;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    // Runs after the parent clears the dirty flag. A null item sets null text, which clears the
    // name instead of keeping earlier text.
    tvCategoryName.setText(mItemXml == null ? null : mItemXml.getName());
  }
}
