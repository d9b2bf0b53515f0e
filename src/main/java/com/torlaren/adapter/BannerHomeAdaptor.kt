/*
 * Shows a list of banners in a RecyclerView. Each row inflates item_banner_home through data
 * binding, receives its banner as the layout variable itemXml, and shares the one click listener
 * given to the constructor. The caller swaps in a whole new list with setData, which redraws every
 * row, and a null list shows no rows.
 */
package com.torlaren.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.torlaren.R
import com.torlaren.databinding.ItemBannerHomeBinding
import com.torlaren.models.home.Banner

class BannerHomeAdaptor (val onClick: OnItemClickListener) : RecyclerView.Adapter<BannerHomeAdaptor.BannerViewHolder>() {

    var list: List<Banner>? = null
    fun setData(list: List<Banner>?) {
        this.list = list
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding: ItemBannerHomeBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_banner_home,
                parent,
                false)
        return BannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // get is only reached for positions below getItemCount, which is 0 for a null list, so the
        // safe call never yields null for a non-null list.
        holder.bindData(list?.get(position), position)
    }

    override fun getItemCount(): Int {
       return list?.size?:0
    }
    inner class BannerViewHolder(val binding: ItemBannerHomeBinding): RecyclerView.ViewHolder(binding.root){
        /**
         * The listener is handed to the binding once, when the holder is created, because the same
         * object serves every row however often the holder is recycled.
         */
        init {
            binding.setOnItemClickListener(onClick)
        }

        fun bindData(item: Banner?, pos: Int){
            binding.itemXml = item
            // This applies the new item at once instead of on the next frame, so a recycled row
            // does not briefly show the previous banner.
            binding.executePendingBindings()

        }
    }

    interface OnItemClickListener{
        fun onBannerClick(banner : Banner)
    }
}
