/*
 * Holds a home category row's model and its click listener. Only setItemXml marks the binding
 * dirty and requests a rebind. The listener is only stored, since the click handler reads the
 * field at click time.
 */
package com.torlaren.databinding;

import android.view.View;
import com.torlaren.adapter.CategoryHomeAdaptor;
import com.torlaren.models.home.Category;

/**
 * Binding of layout/item_category_home.xml: its views by id and the variables that the code sets.
 */
public abstract class ItemCategoryHomeBinding extends AppBinding {
  protected Category mItemXml;
  protected CategoryHomeAdaptor.OnItemClickListener mOnItemClickListener;

  protected ItemCategoryHomeBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }

  public void setItemXml(Category itemXml) {
    mItemXml = itemXml;
    invalidateAll();
  }

  public Category getItemXml() {
    return mItemXml;
  }

  public void setOnItemClickListener(CategoryHomeAdaptor.OnItemClickListener onItemClickListener) {
    mOnItemClickListener = onItemClickListener;
  }

  public CategoryHomeAdaptor.OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }
}
