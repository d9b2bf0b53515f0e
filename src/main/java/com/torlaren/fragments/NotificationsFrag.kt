/*
 * Shows the notification list. init wires the swipe-to-refresh listener, the view model's LiveData
 * observer and a vertical RecyclerView with NotificationsAdaptor, then shows the Lottie progress
 * and requests the list. The first load and each swipe refresh both call getNotificationsList.
 * Every reply goes through observeApiResponse, which stops the progress animation and the refresh
 * spinner before looking at the result. A list reply goes to the adapter, and its size is passed
 * to the hosting MainActivity as a count string.
 */
package com.torlaren.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.torlaren.MainActivity
import com.torlaren.R
import com.torlaren.adapter.NotificationsAdaptor
import com.torlaren.databinding.NotificationsFragBinding
import com.torlaren.models.notifications.Notification
import com.torlaren.models.notifications.NotificationsMainObject
import com.torlaren.navigator.LoginSignupNavigator
import com.torlaren.network.base.ErrorResponse
import com.torlaren.utils.Utils
import com.torlaren.viewmodels.NotificationsFragViewModel

class NotificationsFrag : Fragment(), LoginSignupNavigator, NotificationsAdaptor.OnItemClickListener,
    SwipeRefreshLayout.OnRefreshListener {
    private var binding: NotificationsFragBinding? = null
    private var notificationsAdapter: NotificationsAdaptor? = null
    private var viewModel: NotificationsFragViewModel? = null
    /**
     * Read from the group_id argument in init; newInstance may store null, and getString then
     * returns null.
     */
    private var groupId: String? = ""

    companion object {
        fun newInstance(groupId: String?) = NotificationsFrag().apply {
            arguments = Bundle().apply {
                // Stored under group_id, the key init reads back.
                putString("group_id", groupId)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =
            DataBindingUtil.inflate<NotificationsFragBinding>(inflater, R.layout.notifications_frag, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // The listener is set before the first load, so a swipe during that load also calls
        // onRefresh.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener(this)
        viewModel = ViewModelProvider(this).get(NotificationsFragViewModel::class.java)
        viewModel?.apiResponse?.observe(this, observeApiResponse)

        if (arguments != null) {
            groupId = arguments?.getString("group_id")
        }

        binding?.setOnClickListener(this)

        // The fragment is the adapter's click listener, so item taps arrive in
        // onNotificationClick.
        notificationsAdapter = NotificationsAdaptor(this)
        val rvCategoryList = requireView().findViewById<RecyclerView>(R.id.rvCategoryList)
        // Vertical and not reversed, so the first notification sits at the top.
        rvCategoryList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvCategoryList.adapter = notificationsAdapter

        // Shown before the request; the observer hides it when the reply arrives.
        showHideProgres(true)
        viewModel?.getNotificationsList()
    }

    private val observeApiResponse: Observer<Any?> = Observer { obj: Any? ->
        showHideProgres(false)

        // Cleared for every reply, errors included, so a spinner started by a swipe stops once the
        // reply arrives.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false

        // Values of any other type are ignored, leaving the list as it was apart from the hidden
        // progress.
        if (obj is NotificationsMainObject) {
            // For example, an empty list shows No notifications found, still goes to setData and
            // sets the count to 0, while three notifications show no message and set the count to
            // 3. The host must be MainActivity, since the cast for showCount throws otherwise.
            if (obj.data?.notifications?.isEmpty() == true) {
                Utils.snakebarShow(binding?.root!!, "No notifications found")
            }
            // A null list also reaches setData, and the count shown is then "0".
            notificationsAdapter?.setData(obj.data?.notifications)
            (activity as MainActivity).showCount((obj.data?.notifications?.size ?: 0).toString())
        } else if (obj is ErrorResponse) {
            Utils.snakebarShow(binding?.root!!, obj.message.toString())
        }
    }

    private fun showHideProgres(showProgress: Boolean) {
        // Looks up pbNotifications; if the layout lacks it, the call does nothing.
        val animationView = requireView().findViewById<LottieAnimationView>(R.id.pbNotifications)
        if (animationView != null) {
            if (showProgress) {
                animationView?.visibility = View.VISIBLE
                animationView.playAnimation()
            } else {
                animationView?.visibility = View.GONE
                animationView.cancelAnimation()
            }
        }
    }

    override fun onNotificationClick(notification: Notification) {

    }

    /**
     * SwipeRefreshLayout already shows its spinner on a swipe; setting it here keeps it on until
     * the observer clears it.
     */
    override fun onRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = true
        viewModel?.getNotificationsList()
    }
}
