/*
 * Lists the statuses available to one institute and reports the chosen one back to the screen that
 * opened it. The institute arrives as JSON in the "data" extra, and its group's statuses fill the
 * list. Picking a status stamps it with the institute id, posts it on EventBus for
 * CategoryListActivity to send, and closes.
 */
package com.torlaren

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torlaren.adapter.ChangeStatusAdaptor
import com.torlaren.databinding.ChangeStatusFragBinding
import com.torlaren.models.category_list.Institute
import com.torlaren.models.category_list.Statuse
import com.torlaren.utils.AppCompatTransparentBaseActivity
import com.torlaren.utils.Utils
import kotlinx.android.synthetic.main.change_status_frag.*
import org.greenrobot.eventbus.EventBus

class ChangeStatusActivity:AppCompatTransparentBaseActivity(),ChangeStatusAdaptor.OnItemClickListener {

    var binding:ChangeStatusFragBinding?=null
    private var adapter:ChangeStatusAdaptor?=null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding= DataBindingUtil.setContentView(this, R.layout.change_status_frag)

        Utils.setStatusBarTopPaddingToView(this, binding?.root)
        init()
    }

    private var institute:Institute?=null

    private fun init() {
        adapter=ChangeStatusAdaptor(this)
        rvstatusChange.layoutManager= LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        rvstatusChange.adapter=adapter


        // Must hold an Institute serialized by Gson, as CategoryListActivity sends it.
        val dataValue= intent.getStringExtra("data")

        institute = Gson().fromJson(dataValue, Institute::class.java)
        // Any null link in this chain hands null to the adapter.
        adapter?.setData(institute?.institute?.group?.statusGroup?.statuses)
        binding?.close?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }

        })



    }

    override fun onChangeStatus(status: Statuse) {

        // The receiver passes this object straight to getChangeStatus, so the institute id is
        // attached here first.
        status.instituteId=institute?.instituteId

        // With a main-thread subscriber and a post from the main thread, EventBus delivers the
        // event before finish runs.
        EventBus.getDefault().post(status)
        finish()
    }


}
