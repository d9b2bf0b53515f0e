/*
 * Shows the institutes of the group whose id arrives in the "group_id" extra, loaded through
 * CategoryListFragViewModel and shown in a vertical list. One LiveData observer handles every
 * reply: a MainCategoryListObject fills the list and is cached, a MainStatusChange triggers a
 * reload with the same params, and an ErrorResponse shows a message. Tapping a row opens
 * ChangeStatusActivity with the institute as JSON, and the status picked there comes back as a
 * Statuse over EventBus, which starts the status-change request. The search box filters the cached
 * reply locally without any new request.
 */
package com.torlaren

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torlaren.adapter.CategoryListAdaptor
import com.torlaren.databinding.CategoryListActivityBinding
import com.torlaren.models.MainStatusChange
import com.torlaren.models.category_list.Institute
import com.torlaren.models.category_list.MainCategoryListObject
import com.torlaren.models.category_list.Statuse
import com.torlaren.network.base.ErrorResponse
import com.torlaren.utils.AppCompatTransparentBaseActivity
import com.torlaren.utils.Utils
import com.torlaren.viewmodels.CategoryListFragViewModel
import kotlinx.android.synthetic.main.category_list_activity.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CategoryListActivity:AppCompatTransparentBaseActivity(),CategoryListAdaptor.OnItemClickListener {

    private var binding:CategoryListActivityBinding?=null
    private var adapterCategory:CategoryListAdaptor?=null
    private var viewModel:CategoryListFragViewModel?=null
    /**
     * Last list reply; filter reads from it, so typing before the first reply leaves the list
     * untouched.
     */
    private var apiResponse:MainCategoryListObject?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this, R.layout.category_list_activity)

        Utils.setStatusBarTopPaddingToView(this, binding?.root)
        init()
        // Registered after init so viewModel is set before any Statuse event can reach
        // onMessageEvent.
        EventBus.getDefault().register(this)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here is required; otherwise the bus keeps a reference to the destroyed
        // activity and keeps calling it.
        EventBus.getDefault().unregister(this)
    }

     /**
      * Holds only group_id, and is reused for both the first load and every reload after a status
      * change.
      */
     var params=HashMap<String,String>()
    private fun init(){

        viewModel= ViewModelProvider(this).get(CategoryListFragViewModel::class.java)
        // A single observer receives every response type, tied to this activity's lifecycle.
        viewModel?.apiResponse?.observe(this,observeApiResponse)
        adapterCategory= CategoryListAdaptor(this)
        rvCategoryListActivity.layoutManager= LinearLayoutManager(this, RecyclerView.VERTICAL,false)
        rvCategoryListActivity.adapter=adapterCategory
        val id=intent.getStringExtra("group_id")
        showHideProgres(true)
        // The !! throws if the activity was started without a "group_id" extra.
        params.put("group_id",id!!)
        viewModel?.getCategoryList(params)

        etSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit refilters from the full cached list, so deleting characters widens the
            // result again.
            override fun afterTextChanged(s: Editable?) {
                filter(s.toString())
            }

        })

    }
    /**
     * Receives the Statuse posted by ChangeStatusActivity, which already carries the institute id;
     * it runs on the main thread because it touches the progress view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(obj: Statuse){
        showHideProgres(true)

        viewModel?.getChangeStatus(obj)
    }

    /**
     * Matching ignores case, so "lab" keeps "City Lab School"; an empty string is contained in
     * every name, so clearing the box restores the full list.
     */
    fun filter(text: String) {
        // creating a new array list to filter our data.
        val filteredlist: ArrayList<Institute> = ArrayList()

        // running a for loop to compare elements; nothing to filter until a list has arrived.
        for (item in apiResponse?.data?.institutes ?: return) {
            // checking if the entered string matched with any item of our recycler view.
            if (item.institute?.name?.contains(text, true)!!) {
                // if the item is matched we are
                // adding it to our filtered list.
                filteredlist.add(item)
            }
        }

        adapterCategory?.updateList(filteredlist)

    }

    /**
     * The spinner is hidden first, whatever the reply type.
     */
    private val observeApiResponse= Observer<Any> {
        showHideProgres(false)
        if (it is MainCategoryListObject) {
            apiResponse=it

            // An empty list still goes to setData so old rows are cleared; a null list skips the
            // message.
            if (it.data?.institutes?.size==0){
                Utils.snakebarShow(binding!!.root,"No data found try again")
            }

            adapterCategory?.setData(it.data?.institutes)
        }
        else if (it is MainStatusChange) {
            Utils.snakebarShow(binding!!.root,it.message.toString())

            // After a status change succeeds, the list is fetched again with the same group_id so
            // rows show the new status.
            showHideProgres(true)
            viewModel?.getCategoryList(params)

        }
        else if (it is ErrorResponse) {

            Utils.snakebarShow(binding!!.root,it.message.toString())
        }
    }

    private fun showHideProgres(flag:Boolean){
        // The synthetic view can be null once the layout is gone, so a late reply does nothing.
        if (animationViewCategoryListActivity!=null){
            if (flag){
                animationViewCategoryListActivity.visibility= View.VISIBLE
                animationViewCategoryListActivity.playAnimation()
            }
            else if (!flag){
                animationViewCategoryListActivity.visibility= View.GONE
                animationViewCategoryListActivity.cancelAnimation()
            }
        }
    }

    override fun onCategoryListClick(institute: Institute) {

        // The institute is sent as a JSON string under "data", which ChangeStatusActivity decodes
        // back with Gson.
        startActivity(Intent(this,ChangeStatusActivity::class.java).putExtra("data",Gson().toJson(institute)))
    }
}
