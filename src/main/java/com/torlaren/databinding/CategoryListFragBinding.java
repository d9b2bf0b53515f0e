package com.torlaren.databinding;

import android.view.View;
import com.torlaren.navigator.LoginSignupNavigator;

/**
 * Binding of layout/category_list_frag.xml: its views by id and the variables that the code sets.
 */
public abstract class CategoryListFragBinding extends AppBinding {
  protected LoginSignupNavigator mOnClickListener;

  protected CategoryListFragBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }

  public void setOnClickListener(LoginSignupNavigator onClickListener) {
    mOnClickListener = onClickListener;
  }

  public LoginSignupNavigator getOnClickListener() {
    return mOnClickListener;
  }
}
