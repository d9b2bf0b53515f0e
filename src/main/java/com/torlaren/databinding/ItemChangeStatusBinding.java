package com.torlaren.databinding;

import android.view.View;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.torlaren.adapter.ChangeStatusAdaptor;
import com.torlaren.models.category_list.Statuse;

/**
 * Binding of layout/item_change_status.xml: its views by id and the variables that the code sets.
 */
public abstract class ItemChangeStatusBinding extends ViewDataBinding {
  public final CardView cardViewStatusOff;
  protected Statuse mItemXml;
  protected ChangeStatusAdaptor.OnItemClickListener mOnItemClickListener;

  protected ItemChangeStatusBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    cardViewStatusOff = root.findViewById(com.torlaren.R.id.cardViewStatusOff);
  }

  public abstract void setItemXml(Statuse itemXml);

  public Statuse getItemXml() {
    return mItemXml;
  }

  public abstract void setOnItemClickListener(ChangeStatusAdaptor.OnItemClickListener onItemClickListener);

  public ChangeStatusAdaptor.OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }
}
