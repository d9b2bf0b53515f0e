package com.torlaren.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.torlaren.R
import com.torlaren.adapter.CategoryHomeAdaptor
import com.torlaren.databinding.CategoryListFragBinding
import com.torlaren.models.home.MainHomeObject
import com.torlaren.navigator.LoginSignupNavigator
import com.torlaren.network.base.ErrorResponse
import com.torlaren.utils.Utils
import com.torlaren.viewmodels.CategoryListFragViewModel

/**
 * This fragment loads and shows the category list of a group
 */
class CategoryListFrag : Fragment(), LoginSignupNavigator {
    private var binding: CategoryListFragBinding? = null
    private var responseHome: MainHomeObject? = null
    private var categoryAdapter: CategoryHomeAdaptor? = null

    /**
     * Starts empty and becomes null when no "group_id" argument is stored; toString() then sends
     * the text "null" as the group id.
     */
    private var groupId: String? = ""
    var params: HashMap<String, String> = HashMap()

    companion object {
        fun newInstance(id: String?): CategoryListFrag {
            val f = CategoryListFrag()
            val args = Bundle()
            // The key must match the one read back in init(), or the request goes out without a
            // group id.
            args.putString("group_id", id)
            f.arguments = args
            return f
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.category_list_frag, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private var viewModel: CategoryListFragViewModel? = null

    private fun init() {
        viewModel = ViewModelProvider(this).get(CategoryListFragViewModel::class.java)
        viewModel?.let {
            // Observed with the fragment as owner, so updates keep arriving until the fragment
            // itself is destroyed, not only its view.
            it.apiResponse?.observe(this, observeApiResponse)
        }

        if (arguments != null) {
            groupId = arguments?.getString("group_id")
        }
        binding?.setOnClickListener(this)
        // Written each time init() runs, so a recreated view replaces the old "group_id" entry
        // instead of adding a second one.
        params.put("group_id", groupId.toString())
        viewModel?.getCategoryList(params)
    }


    private val observeApiResponse = object : Observer<Any> {
        override fun onChanged(it: Any?) {
            when (it) {
                is MainHomeObject -> {
                    responseHome = it
                    // categoryAdapter is never assigned here, so this call does nothing until an
                    // adapter is set.
                    categoryAdapter?.setData(
                        responseHome?.data?.categories
                    )
                }
                is ErrorResponse -> {
                    // The !! throws if an error arrives after binding is gone.
                    Utils.snakebarShow(binding!!.root, it.message.toString())
                }
            }
        }
    }


}
