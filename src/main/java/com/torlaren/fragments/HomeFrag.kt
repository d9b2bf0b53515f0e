/*
 * Shows a home screen with a horizontal, page-snapping banner carousel and a vertical category
 * list, both filled from one home response fetched through HomeFragViewModel. onViewCreated runs
 * init, which sets up both lists, shows the Lottie loader and requests the data. The observer then
 * hides the loader and hands categories and banners to their adapters. It also starts a Handler
 * loop that advances the carousel every three seconds, or shows a snackbar for an ErrorResponse.
 * onDestroyView stops that loop, tap on a category opens CategoryListActivity, and logout clears
 * stored preferences and returns to LoginActivity.
 */
package com.torlaren.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.airbnb.lottie.LottieAnimationView
import com.torlaren.CategoryListActivity
import com.torlaren.LoginActivity
import com.torlaren.R
import com.torlaren.adapter.BannerHomeAdaptor
import com.torlaren.adapter.CategoryHomeAdaptor
import com.torlaren.databinding.HomeFragBinding
import com.torlaren.models.home.Banner
import com.torlaren.models.home.Category
import com.torlaren.models.home.MainHomeObject
import com.torlaren.network.base.ErrorResponse
import com.torlaren.navigator.LoginSignupNavigator
import com.torlaren.utils.CirclePagerIndicatorDecoration
import com.torlaren.utils.GlobalClass
import com.torlaren.utils.Utils
import com.torlaren.viewmodels.HomeFragViewModel

class HomeFrag : Fragment(), BannerHomeAdaptor.OnItemClickListener,
    CategoryHomeAdaptor.OnItemClickListener, LoginSignupNavigator {
    var binding: HomeFragBinding? = null
    private var viewModel: HomeFragViewModel? = null
    private var test: String? = ""
    var bannerAdapter: BannerHomeAdaptor? = null
    /**
     * Assigned only in init, so the observer's scroll loop and onDestroyView both depend on init
     * having run first.
     */
    lateinit var handler : Handler
    private val circleDecorator = CirclePagerIndicatorDecoration()
    var categoryAdapter: CategoryHomeAdaptor? = null

    var responseHome: MainHomeObject? = null
    /**
     * Next banner index the carousel loop scrolls to; it starts at 1 because the list first shows
     * index 0.
     */
    var posRepeat = 1
    override fun onBackPressOwn() {
        super.onBackPressOwn()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_frag, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Must run after the view exists, since every lookup here goes through requireView.
     */
    private fun init() {
        handler = Handler()
        viewModel = ViewModelProvider(this).get(HomeFragViewModel::class.java)
        // The observer is registered before getHome is called at the end of init, so the response
        // from that call reaches observeApiResponse.
        viewModel?.apiResponse?.observe(this, observeApiResponse)

        if (arguments != null) {
            test = arguments?.getString("test")
        }

        // Greets the user with the stored "username" preference, falling back to an empty string
        // when none is stored.
        requireView().findViewById<AppCompatTextView>(R.id.tvAccountInfo).text = "Welcome "+ Utils.getPreferenceValue("username","").toString()

        binding?.setOnClickListener(this)
        bannerAdapter = BannerHomeAdaptor(this)
        requireView().findViewById<RecyclerView>(R.id.rvBanner).layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvBanner).adapter = bannerAdapter
        // PagerSnapHelper makes each fling settle on a single banner; circleDecorator is then
        // added to the same list as an item decoration.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(requireView().findViewById(R.id.rvBanner))
        requireView().findViewById<RecyclerView>(R.id.rvBanner)
            .addItemDecoration(circleDecorator)

        categoryAdapter = CategoryHomeAdaptor(this)
        requireView().findViewById<RecyclerView>(R.id.rvCategory).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvCategory).adapter = categoryAdapter

        // The loader shows until the first emission; observeApiResponse hides it for every value,
        // success or error.
        showHideProgres(true)
        viewModel?.getHome()

    }


    /**
     * Reacts to every value apiResponse emits; a value that is neither MainHomeObject nor
     * ErrorResponse only hides the loader.
     */
    private val observeApiResponse = Observer<Any> {
        showHideProgres(false)
        when (it) {
            is MainHomeObject -> {
                responseHome = it
                // Either adapter may receive null when the response carries no data or that list
                // is missing.
                categoryAdapter?.setData(responseHome?.data?.categories)
                bannerAdapter?.setData(responseHome?.data?.banners)

                // Auto-scroll the banner list every 3 seconds, wrapping back to the start
                if (responseHome?.data?.banners != null && !responseHome?.data?.banners!!.isEmpty()){
                    // Each MainHomeObject delivery posts a new runnable; the earlier loop is
                    // removed first, so only one scroll loop runs on the handler.
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed(object : Runnable{
                        override fun run() {
                            try {
                                // With 3 banners, the scroll positions go 1, 2, then posRepeat
                                // reaches 3 and resets, so the next scroll goes to 0 and then back
                                // to 1.
                                requireView().findViewById<RecyclerView>(R.id.rvBanner).layoutManager?.scrollToPosition(posRepeat)
                                posRepeat++
                                if (posRepeat == responseHome?.data?.banners?.size){
                                    posRepeat = 0
                                }
                            }finally {
                                // Reposting in finally keeps the loop alive even if a scroll step
                                // throws, until the handler's callbacks are removed.
                                handler.postDelayed(this,3000)
                            }
                        }

                    },3000)
                }

            }
            is ErrorResponse -> {
                // Shows the error's message in a snackbar anchored on the binding root, which must
                // be non-null here.
                Utils.snakebarShow(binding?.root!!, "${it.message}")
            }
        }
    }

    override fun onSignIn() {
        super.onSignIn()
    }

    override fun onLogOut() {
        Utils.savePreferenceValue("login", false)

        // Clears every entry in the preference file named after the package. Inside run, context
        // and activity are the fragment's own, and the login screen opens only when the
        // preferences object is non-null.
        GlobalClass.instance.applicationContext.getSharedPreferences(
            GlobalClass.instance.applicationContext.packageName,
            Context.MODE_PRIVATE
        )?.run {
            edit().clear().apply()
            startActivity(
                Intent(
                    context,
                    LoginActivity::class.java
                )
            )
            // Finishing the host activity keeps Back from returning to this screen after logout.
            activity?.finish()
        }
    }

    override fun onRegister() {
        super.onRegister()
    }

    override fun onForgotPassword() {
        super.onForgotPassword()
    }

    override fun onSignup() {
        super.onSignup()
    }

    override fun onCategoryClick(category: Category) {

        // CategoryListActivity receives the tapped category's id under the "group_id" extra.
        startActivity(
            Intent(
                activity,
                CategoryListActivity::class.java
            ).putExtra("group_id",category.id)
        )

    }

    override fun onBannerClick(banner: Banner) {

    }

    fun showHideProgres(flag: Boolean) {

        // Does nothing when the loader view is not found. Passing true shows it and plays its
        // animation, while false hides it and cancels the animation.
        if (requireView().findViewById<LottieAnimationView>(R.id.animationViewHomeFrag) != null) {
            if (flag) {
                requireView().findViewById<LottieAnimationView>(R.id.animationViewHomeFrag).visibility =
                    View.VISIBLE
                requireView().findViewById<LottieAnimationView>(R.id.animationViewHomeFrag).playAnimation()
            } else if (!flag) {
                requireView().findViewById<LottieAnimationView>(R.id.animationViewHomeFrag).visibility =
                    View.GONE
                requireView().findViewById<LottieAnimationView>(R.id.animationViewHomeFrag).cancelAnimation()
            }

        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The posted runnable calls requireView, so its pending callbacks are removed before the
        // view is gone.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * Stores testValue under "test", the key init reads back into test.
         */
        fun newInstance(testValue: String): HomeFrag {
            val frag = HomeFrag()
            val bundle = Bundle()
            bundle.putString("test", testValue)
            frag.arguments = bundle
            return frag
        }
    }
}
