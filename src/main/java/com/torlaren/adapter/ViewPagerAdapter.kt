/*
 * Supplies the four pages of a ViewPager2: home, notifications, profile and a web view. Each page
 * fragment is created on demand from its position.
 */
package com.torlaren.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.torlaren.fragments.HomeFrag
import com.torlaren.fragments.NotificationsFrag
import com.torlaren.fragments.ProfileFrag
import com.torlaren.fragments.WebViewFragment

class ViewPagerAdapter( fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {


    override fun getItemCount(): Int {
        // This count must match the positions 0 to 3 handled in createFragment.
        return 4
    }

    override fun createFragment(position: Int): Fragment {
        // Any position outside 0 to 3 falls back to a new home page. With a count of 4 the pager
        // does not ask for one.
        return when(position){
            0 -> HomeFrag.newInstance("")
            1 ->  NotificationsFrag.newInstance("")
            2 ->  ProfileFrag.newInstance("")
            3 ->  WebViewFragment()
            else -> HomeFrag.newInstance("")
        }
    }
}
