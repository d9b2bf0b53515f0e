/*
 * Draws one bottom bar cell from its BottomBarModel: selected state, icon, name and an optional
 * count badge. Clicks on the cell pass the current model to the listener, which is read at click
 * time.
 */
package com.torlaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.torlaren.BR;
import com.torlaren.R;
import com.torlaren.adapter.BottomBarAdaptor;
import com.torlaren.models.BottomBarModel;

public class ItemBottombarBindingImpl extends ItemBottombarBinding {
  private final ImageView ivBottomBar;
  private final TextView tvNameBottomBar;
  private final TextView tvCountBottomBar;

  public ItemBottombarBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    ivBottomBar = root.findViewById(R.id.ivBottomBar);
    tvNameBottomBar = root.findViewById(R.id.tvNameBottomBar);
    tvCountBottomBar = root.findViewById(R.id.tvCountBottomBar);
    root.setOnClickListener(v -> {
      if (mOnItemClickListener != null) mOnItemClickListener.onBottomBarItemClick(mItemXml);
    });
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Each known BR id goes to its setter and returns true; an unknown id returns false. A value
    // of the wrong type throws ClassCastException.
    if (BR.itemXml == variableId) setItemXml((BottomBarModel) variable);
    else if (BR.onItemClickListener == variableId) setOnItemClickListener((BottomBarAdaptor.OnItemClickListenerBottomBar) variable);
    else if (BR.position == variableId) setPosition((Integer) variable);
    else return false;
    return true;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    // With no model the method returns early, so the views keep whatever they showed before;
    // nothing is reset.
    if (mItemXml == null) return;
    // flag sets the selected state on the root view, so it applies to the whole cell and not to
    // one child.
    getRoot().setSelected(mItemXml.getFlag());
    ivBottomBar.setImageResource(mItemXml.getIcon());
    tvNameBottomBar.setText(mItemXml.getName());
    tvCountBottomBar.setText(mItemXml.getCountValue());
    // The count text is set even when hidden. With count false the badge is GONE and takes no
    // space. With count true and countValue "3" it shows 3, and a null countValue shows empty
    // text.
    tvCountBottomBar.setVisibility(mItemXml.getCount() ? View.VISIBLE : View.GONE);
  }
}
