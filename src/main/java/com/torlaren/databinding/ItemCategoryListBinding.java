/*
 * Holds an institute row's model and click listener, and exposes cardViewStatusOff from the
 * layout. Only setItemXml marks the binding dirty and requests a rebind. The listener is only
 * stored, because the click handler reads it when the click happens.
 */
package com.torlaren.databinding;

import android.view.View;
import androidx.cardview.widget.CardView;
import com.torlaren.adapter.CategoryListAdaptor;
import com.torlaren.models.category_list.Institute;

/**
 * Binding of layout/item_category_list.xml: its views by id and the variables that the code sets.
 */
public abstract class ItemCategoryListBinding extends AppBinding {
  public final CardView cardViewStatusOff;
  protected Institute mItemXml;
  protected CategoryListAdaptor.OnItemClickListener mOnItemClickListener;

  protected ItemCategoryListBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    // findViewById runs once here, so the public field keeps this view for the binding's life.
    cardViewStatusOff = root.findViewById(com.torlaren.R.id.cardViewStatusOff);
  }

  public void setItemXml(Institute itemXml) {
    mItemXml = itemXml;
    invalidateAll();
  }

  public Institute getItemXml() {
    return mItemXml;
  }

  public void setOnItemClickListener(CategoryListAdaptor.OnItemClickListener onItemClickListener) {
    mOnItemClickListener = onItemClickListener;
  }

  public CategoryListAdaptor.OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }
}
