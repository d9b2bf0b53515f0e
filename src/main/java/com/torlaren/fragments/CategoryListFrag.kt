/*
 * Shows the institutes of one group in a vertical list. When the view is ready, `init` does four
 * things in order: it reads the group id from the fragment arguments, attaches a
 * `CategoryListAdaptor` to the RecyclerView, subscribes to the view model's `apiResponse`
 * LiveData, and then asks the view model for the category list. Replies come back through
 * `observeApiResponse`. A category list fills the adapter, and an `ErrorResponse` shows its
 * message in a snackbar.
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

import com.torlaren.R
import com.torlaren.adapter.CategoryListAdaptor
import com.torlaren.databinding.CategoryListFragBinding
import com.torlaren.models.category_list.Institute
import com.torlaren.models.category_list.MainCategoryListObject
import com.torlaren.navigator.LoginSignupNavigator
import com.torlaren.network.base.ErrorResponse
import com.torlaren.utils.Utils
import com.torlaren.viewmodels.CategoryListFragViewModel

/**
 * This fragment loads and shows the category list of a group
 */
class CategoryListFrag : Fragment(), LoginSignupNavigator, CategoryListAdaptor.OnItemClickListener {
    /**
     * Set in onCreateView and null before it, so every use of it depends on the view existing.
     */
    private var binding: CategoryListFragBinding? = null
    /**
     * Holds the last category list that loaded successfully, and the adapter is fed from it.
     */
    private var apiResponse: MainCategoryListObject? = null
    private var categoryAdapter: CategoryListAdaptor? = null

    /**
     * Starts as an empty string and is replaced by the "group_id" argument when arguments are
     * present, which gives null if that key is missing.
     */
    private var groupId: String? = ""
    /**
     * Holds the request parameters; because this is a map, each call to init overwrites the
     * "group_id" entry.
     */
    var params: HashMap<String, String> = HashMap()

    companion object {
        // Stores the id under "group_id", which is the same key that init reads back.
        fun newInstance(id: String?): CategoryListFrag {
            val f = CategoryListFrag()
            val args = Bundle()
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
        // Runs init here rather than in onCreateView because init calls requireView, which throws
        // before the view has been returned.
        init()
    }

    private var viewModel: CategoryListFragViewModel? = null

    private fun init() {
        viewModel = ViewModelProvider(this).get(CategoryListFragViewModel::class.java)
        viewModel?.let {
            // Uses the fragment as lifecycle owner, so LiveData delivers updates only while the
            // fragment is at least started.
            it.apiResponse?.observe(this, observeApiResponse)
        }

        if (arguments != null) {
            groupId = arguments?.getString("group_id")
        }
        binding?.setOnClickListener(this)
        categoryAdapter = CategoryListAdaptor(this)
        val rvCategoryList = requireView().findViewById<RecyclerView>(R.id.rvCategoryList)
        rvCategoryList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvCategoryList.adapter = categoryAdapter
        // If groupId is null, toString turns it into the text "null", and that text is what gets
        // sent.
        params.put("group_id", groupId.toString())
        // The request is made after the adapter is attached, so the observer always has an adapter
        // to fill.
        viewModel?.getCategoryList(params)
    }


    /**
     * Acts on the runtime type of each emission and ignores any value that is neither of the two
     * handled types.
     */
    private val observeApiResponse = object : Observer<Any> {
        override fun onChanged(it: Any?) {
            when (it) {
                is MainCategoryListObject -> {
                    apiResponse = it
                    // The safe calls pass null to setData when data or institutes is missing.
                    categoryAdapter?.setData(
                        apiResponse?.data?.institutes
                    )
                }
                is ErrorResponse -> {
                    Utils.snakebarShow(binding!!.root, it.message.toString())
                }
            }
        }
    }

    override fun onCategoryListClick(institute: Institute) {

    }
}
