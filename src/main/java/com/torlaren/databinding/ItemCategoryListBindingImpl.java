/*
 * Shows the nested institute's name and passes row clicks, with the current Institute, to the
 * listener.
 */
package com.torlaren.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.torlaren.BR;
import com.torlaren.R;
import com.torlaren.adapter.CategoryListAdaptor;
import com.torlaren.models.category_list.Institute;

public class ItemCategoryListBindingImpl extends ItemCategoryListBinding {
  private final TextView tvName;

  public ItemCategoryListBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    tvName = root.findViewById(R.id.tvName);
    root.setOnClickListener(v -> {
      if (mOnItemClickListener != null) mOnItemClickListener.onCategoryListClick(mItemXml);
    });
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Known BR ids go to their setters and return true; an unknown id returns false. A value of
    // the wrong type throws ClassCastException.
    if (BR.itemXml == variableId) setItemXml((Institute) variable);
    else if (BR.onItemClickListener == variableId) setOnItemClickListener((CategoryListAdaptor.OnItemClickListener) variable);
    else return false;
    return true;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    // The row and its nested institute may each be null, and either gives empty text. For example,
    // an Institute whose getInstitute() is null shows nothing. cardViewStatusOff is not touched
    // here.
    tvName.setText(mItemXml == null || mItemXml.getInstitute() == null ? null : mItemXml.getInstitute().getName());
  }
}
