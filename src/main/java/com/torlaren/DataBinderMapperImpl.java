/*
 * Turns inflated layout roots into generated binding objects for the app's data-bound layouts. A
 * layout resource id is mapped through a lookup table to a small internal constant, and a switch
 * on that constant picks the binding class once the root view's tag matches the expected tag
 * string. Two nested holder classes keep static tables for the reverse direction, tag string to
 * resource id, and for turning bindable property ids back into names. One mapper from the data
 * binding base-adapters library is returned as a dependency.
 */
package com.torlaren;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlaren.databinding.ActivityLoginBindingImpl;
import com.torlaren.databinding.ActivityMainBindingImpl;
import com.torlaren.databinding.BuyFragBindingImpl;
import com.torlaren.databinding.CategoryListActivityBindingImpl;
import com.torlaren.databinding.CategoryListFragBindingImpl;
import com.torlaren.databinding.ChangeStatusFragBindingImpl;
import com.torlaren.databinding.ForgotPasswordFragBindingImpl;
import com.torlaren.databinding.HomeFragBindingImpl;
import com.torlaren.databinding.ItemBannerHomeBindingImpl;
import com.torlaren.databinding.ItemBottombarBindingImpl;
import com.torlaren.databinding.ItemCategoryHomeBindingImpl;
import com.torlaren.databinding.ItemCategoryListBindingImpl;
import com.torlaren.databinding.ItemChangeStatusBindingImpl;
import com.torlaren.databinding.ItemNotificationBindingImpl;
import com.torlaren.databinding.LoginFragBindingImpl;
import com.torlaren.databinding.NotificationsFragBindingImpl;
import com.torlaren.databinding.ProfileFragBindingImpl;
import com.torlaren.databinding.SignupFragBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper contract for this app's own layouts; each lookup method answers
 * only for ids and tags listed in the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal constants run from 1 to 18 and must stay above zero, because getDataBinder treats a
   * lookup result of 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_BUYFRAG = 3;

  private static final int LAYOUT_CATEGORYLISTACTIVITY = 4;

  private static final int LAYOUT_CATEGORYLISTFRAG = 5;

  private static final int LAYOUT_CHANGESTATUSFRAG = 6;

  private static final int LAYOUT_FORGOTPASSWORDFRAG = 7;

  private static final int LAYOUT_HOMEFRAG = 8;

  private static final int LAYOUT_ITEMBANNERHOME = 9;

  private static final int LAYOUT_ITEMBOTTOMBAR = 10;

  private static final int LAYOUT_ITEMCATEGORYHOME = 11;

  private static final int LAYOUT_ITEMCATEGORYLIST = 12;

  private static final int LAYOUT_ITEMCHANGESTATUS = 13;

  private static final int LAYOUT_ITEMNOTIFICATION = 14;

  private static final int LAYOUT_LOGINFRAG = 15;

  private static final int LAYOUT_NOTIFICATIONSFRAG = 16;

  private static final int LAYOUT_PROFILEFRAG = 17;

  private static final int LAYOUT_SIGNUPFRAG = 18;

  /**
   * Maps each R.layout id to its internal constant; the capacity of 18 matches the number of
   * entries added below. SparseIntArray.get returns 0 for an absent key, which is how unknown
   * layouts are told apart.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each put pairs a layout with the constant whose switch case below builds its binding, so
    // adding a layout needs an entry here, a case in the switch and a tag entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlaren.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlaren.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlaren.R.layout.buy_frag, LAYOUT_BUYFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlaren.R.layout.category_list_activity, LAYOUT_CATEGORYLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlaren.R.layout.category_list_frag, LAYOUT_CATEGORYLISTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlaren.R.layout.change_status_frag, LAYOUT_CHANGESTATUSFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlaren.R.layout.forgot_password_frag, LAYOUT_FORGOTPASSWORDFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlaren.R.layout.home_frag, LAYOUT_HOMEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlaren.R.layout.item_banner_home, LAYOUT_ITEMBANNERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlaren.R.layout.item_bottombar, LAYOUT_ITEMBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlaren.R.layout.item_category_home, LAYOUT_ITEMCATEGORYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlaren.R.layout.item_category_list, LAYOUT_ITEMCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlaren.R.layout.item_change_status, LAYOUT_ITEMCHANGESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlaren.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlaren.R.layout.login_frag, LAYOUT_LOGINFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlaren.R.layout.notifications_frag, LAYOUT_NOTIFICATIONSFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlaren.R.layout.profile_frag, LAYOUT_PROFILEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlaren.R.layout.signup_frag, LAYOUT_SIGNUPFRAG);
  }

  /**
   * Resolves a single-root layout: returns null when the layout id is not in the table, throws
   * RuntimeException when the root has no tag, and throws IllegalArgumentException when the tag
   * names a different layout variant. For example, R.layout.home_frag looks up 8, the tag must
   * equal layout/home_frag_0, and a HomeFragBindingImpl is built on the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup yields 0 for layouts not in the table, so the next check sends them straight to
    // the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Reading the tag only after the id is known means an untagged view from an unknown layout
      // yields null instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout name with the suffix _0; any other
      // tag, even for the same layout, raises IllegalArgumentException naming the layout and the
      // received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BUYFRAG: {
          if ("layout/buy_frag_0".equals(tag)) {
            return new BuyFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYLISTACTIVITY: {
          if ("layout/category_list_activity_0".equals(tag)) {
            return new CategoryListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYLISTFRAG: {
          if ("layout/category_list_frag_0".equals(tag)) {
            return new CategoryListFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_list_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGESTATUSFRAG: {
          if ("layout/change_status_frag_0".equals(tag)) {
            return new ChangeStatusFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_status_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTPASSWORDFRAG: {
          if ("layout/forgot_password_frag_0".equals(tag)) {
            return new ForgotPasswordFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAG: {
          if ("layout/home_frag_0".equals(tag)) {
            return new HomeFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERHOME: {
          if ("layout/item_banner_home_0".equals(tag)) {
            return new ItemBannerHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMBAR: {
          if ("layout/item_bottombar_0".equals(tag)) {
            return new ItemBottombarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottombar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYHOME: {
          if ("layout/item_category_home_0".equals(tag)) {
            return new ItemCategoryHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYLIST: {
          if ("layout/item_category_list_0".equals(tag)) {
            return new ItemCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANGESTATUS: {
          if ("layout/item_change_status_0".equals(tag)) {
            return new ItemChangeStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAG: {
          if ("layout/login_frag_0".equals(tag)) {
            return new LoginFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSFRAG: {
          if ("layout/notifications_frag_0".equals(tag)) {
            return new NotificationsFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notifications_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAG: {
          if ("layout/profile_frag_0".equals(tag)) {
            return new ProfileFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNUPFRAG: {
          if ("layout/signup_frag_0".equals(tag)) {
            return new SignupFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signup_frag is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, since every constant from 1 to 18 has a case that
    // either returns or throws.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null before any lookup, and only the first
   * view's tag is inspected. A known layout whose first view has no tag still throws
   * RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes the method falls through to the null
      // return for every layout id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the binder lookup: turns a layout tag string such as layout/login_frag_0 into its
   * R.layout id, returning 0 for a null or unrecognised tag. Only the _0 form of each tag is
   * stored, so other suffixes also give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here runs its static initializer on first use, so the map is
    // filled only when a tag is first resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded by the null check, since HashMap.get returns null for absent keys.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the bindable property name for an id from BR, for example 3 gives onItemClickListener;
   * SparseArray.get returns null for ids outside 0 to 4.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new single-element list on each call, holding a fresh instance of the base-adapters
   * library mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in a nested class so it is built only on the first
   * convertBrIdToString call. The keys and names must mirror the constants in BR, where _all is 0
   * and position is 4.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "itemXml");
      sKeys.put(2, "onClickListener");
      sKeys.put(3, "onItemClickListener");
      sKeys.put(4, "position");
    }
  }

  /**
   * Tag-to-layout table, built on the first getLayoutId call; its keys are the same tag strings
   * the switch in getDataBinder compares against, so the two must be kept in step.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_login_0", com.torlaren.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.torlaren.R.layout.activity_main);
      sKeys.put("layout/buy_frag_0", com.torlaren.R.layout.buy_frag);
      sKeys.put("layout/category_list_activity_0", com.torlaren.R.layout.category_list_activity);
      sKeys.put("layout/category_list_frag_0", com.torlaren.R.layout.category_list_frag);
      sKeys.put("layout/change_status_frag_0", com.torlaren.R.layout.change_status_frag);
      sKeys.put("layout/forgot_password_frag_0", com.torlaren.R.layout.forgot_password_frag);
      sKeys.put("layout/home_frag_0", com.torlaren.R.layout.home_frag);
      sKeys.put("layout/item_banner_home_0", com.torlaren.R.layout.item_banner_home);
      sKeys.put("layout/item_bottombar_0", com.torlaren.R.layout.item_bottombar);
      sKeys.put("layout/item_category_home_0", com.torlaren.R.layout.item_category_home);
      sKeys.put("layout/item_category_list_0", com.torlaren.R.layout.item_category_list);
      sKeys.put("layout/item_change_status_0", com.torlaren.R.layout.item_change_status);
      sKeys.put("layout/item_notification_0", com.torlaren.R.layout.item_notification);
      sKeys.put("layout/login_frag_0", com.torlaren.R.layout.login_frag);
      sKeys.put("layout/notifications_frag_0", com.torlaren.R.layout.notifications_frag);
      sKeys.put("layout/profile_frag_0", com.torlaren.R.layout.profile_frag);
      sKeys.put("layout/signup_frag_0", com.torlaren.R.layout.signup_frag);
    }
  }
}
