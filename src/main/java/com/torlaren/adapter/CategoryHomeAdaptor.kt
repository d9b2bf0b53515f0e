/*
 * Shows home categories in a RecyclerView. Each row inflates item_category_home through data
 * binding, gets its category as itemXml, and shares the constructor's click listener. setData
 * replaces the whole list and redraws every row, and a null list shows nothing.
 */
package com.torlaren.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.torlaren.R
import com.torlaren.databinding.ItemCategoryHomeBinding
import com.torlaren.models.home.Category

class CategoryHomeAdaptor(val onClick: OnItemClickListener) : RecyclerView.Adapter<CategoryHomeAdaptor.CategoryViewHolder>() {

    var list: List<Category>? = null
    fun setData(list: List<Category>?) {
        this.list = list
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding: ItemCategoryHomeBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_category_home,
                parent,
                false)
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // getItemCount returns 0 for a null list, so get is only called on a non-null list with a
        // valid position.
        holder.bindData(list?.get(position), position)
    }

    override fun getItemCount(): Int {
       return list?.size?:0
    }
    inner class CategoryViewHolder(val binding: ItemCategoryHomeBinding): RecyclerView.ViewHolder(binding.root){
        init {
            // The listener is set once per holder, since every row uses the same object.
            binding.setOnItemClickListener(onClick)
        }

        fun bindData(item: Category?, pos: Int){
            // executePendingBindings is not called, so the new item is applied on the binding's
            // next scheduled pass, not immediately.
            binding.itemXml = item
        }
    }

    interface OnItemClickListener{
        fun onCategoryClick(category : Category)
    }
}
