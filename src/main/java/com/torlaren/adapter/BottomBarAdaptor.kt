/*
 * Shows bottom-bar entries in a RecyclerView from a list given at construction. There is no
 * setData here, so the list is only replaced through the public var. On every bind each row
 * receives its item, its adapter position and the shared click listener.
 */
package com.torlaren.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.torlaren.R
import com.torlaren.databinding.ItemBottombarBinding
import com.torlaren.models.BottomBarModel

class BottomBarAdaptor(var list: List<BottomBarModel>?, val OnClick:OnItemClickListenerBottomBar):RecyclerView.Adapter<BottomBarAdaptor.ViewHolderBottombar>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBottombar {
        val binding: ItemBottombarBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_bottombar,
            parent,
            false
        )

        return ViewHolderBottombar(binding)
    }

    override fun onBindViewHolder(holder: ViewHolderBottombar, position: Int) {
        // The position forwarded here is the one RecyclerView asks for, always below getItemCount,
        // so a null list never reaches get.
        holder.bindData(list?.get(position),position)
    }

    override fun getItemCount(): Int {
        // Like the other adapters, a null list reports zero rows.
        return list?.size?:0
    }

    inner class ViewHolderBottombar(val binding : ItemBottombarBinding): RecyclerView.ViewHolder(binding.root){
        fun bindData(item:BottomBarModel?,pos:Int){
            binding.itemXml = item
            // The layout gets the row's position along with its item, and this value changes
            // whenever the holder is rebound to another row.
            binding.position = pos
            // Unlike the holders that set their listener once in init, this one sets the same
            // listener again on every bind.
            binding.setOnItemClickListener(OnClick)
        }
    }

    interface OnItemClickListenerBottomBar{
        fun onBottomBarItemClick(itemBottomBar:BottomBarModel)
    }

}
