/*
 * Main screen: it sends the user to LoginActivity unless the "login" preference is true. It then
 * sets up a ViewPager2 that is moved only by a four-item bottom bar. Tapping an item clears every
 * flag, sets the tapped one and shows the page at the same index, so the bar order must match the
 * ViewPagerAdapter page order. showCount puts a badge value on the second item.
 */
package com.torlaren

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.torlaren.adapter.BottomBarAdaptor
import com.torlaren.adapter.ViewPagerAdapter
import com.torlaren.databinding.ActivityMainBinding
import com.torlaren.models.BottomBarModel
import com.torlaren.utils.AppCompatTransparentBaseActivity
import com.torlaren.utils.Utils
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : AppCompatTransparentBaseActivity(),
    BottomBarAdaptor.OnItemClickListenerBottomBar,
    FragmentManager.OnBackStackChangedListener {

  private var binding: ActivityMainBinding? = null
  private var bottombarAdapter: BottomBarAdaptor? = null
  private var viewPagerAdapter: ViewPagerAdapter? = null
  private val listBottomBar = mutableListOf<BottomBarModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The default is false, so a missing preference counts as not logged in.
    if (Utils.getPreferenceValue("login", false) == false) {
      startActivity(Intent(this, LoginActivity::class.java))
      finish()
    }
    binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

    Utils.setStatusBarTopPaddingToView(this, binding?.root)
    init()
  }

  private fun init() {
    supportFragmentManager.addOnBackStackChangedListener(this)

    viewPagerAdapter = ViewPagerAdapter(this)
    // Swiping is off, so the bottom bar is the only way to change pages.
    viewPager.isUserInputEnabled = false
    viewPager?.adapter = viewPagerAdapter
    viewPager?.orientation = ViewPager2.ORIENTATION_HORIZONTAL
    // A limit of 4 keeps the neighbouring pages alive instead of recreating them on each switch.
    viewPager.offscreenPageLimit = 4
    viewPager?.setCurrentItem(0, false)

    // The home item starts selected, matching setCurrentItem(0) above.
    listBottomBar.add(BottomBarModel(true, false, R.drawable.home_bottombar, "home"))
    listBottomBar.add(BottomBarModel(false, false, R.drawable.notifications_bottombar, "notification"))
    listBottomBar.add(BottomBarModel(false, false, R.drawable.profile_bottombar, "profile"))
    listBottomBar.add(BottomBarModel(false, false, R.drawable.buy, "buy"))
    bottombarAdapter = BottomBarAdaptor(listBottomBar, this)
    // Four spans put all four items in one row.
    rvBottomBar.layoutManager = GridLayoutManager(this,4)
    rvBottomBar.adapter = bottombarAdapter

  }

  fun showCount(countValue:String){
    // Index 1 is the "notification" entry added in init.
    listBottomBar[1].count=true
    listBottomBar[1].countValue=countValue

    bottombarAdapter?.notifyDataSetChanged()
  }

  override fun onBottomBarItemClick(itemBottomBar: BottomBarModel) {
    listBottomBar.forEach {
      it.flag=false
    }
    // The tapped item's list index drives both the highlight and the page, e.g. "profile" at index
    // 2 shows page 2.
    listBottomBar[listBottomBar.indexOf(itemBottomBar)].flag=true
    bottombarAdapter?.notifyDataSetChanged()
    viewPager?.setCurrentItem((listBottomBar).indexOf(itemBottomBar), false)
  }

  override fun onBackStackChanged() {
  }
}
