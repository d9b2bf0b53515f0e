package com.torlaren.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.torlaren.adapter.CategoryHomeAdaptor;
import com.torlaren.models.home.Category;

/**
 * Binding of layout/item_category_home.xml: its views by id and the variables that the code sets.
 */
public abstract class ItemCategoryHomeBinding extends ViewDataBinding {
  protected Category mItemXml;
  protected CategoryHomeAdaptor.OnItemClickListener mOnItemClickListener;

  protected ItemCategoryHomeBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }

  public abstract void setItemXml(Category itemXml);

  public Category getItemXml() {
    return mItemXml;
  }

  public abstract void setOnItemClickListener(CategoryHomeAdaptor.OnItemClickListener onItemClickListener);

  public CategoryHomeAdaptor.OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }
}
