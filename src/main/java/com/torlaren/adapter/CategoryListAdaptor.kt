/*
 * Lists institutes in a RecyclerView, each row with a coloured status dot. On every bind the
 * bg_circle drawable is tinted with the colour string from the institute's status object and set
 * as the background of cardViewStatusOff, and then the institute is bound as itemXml. setData and
 * updateList both replace the list and redraw every row, and a null list shows nothing.
 */
package com.torlaren.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.torlaren.R
import com.torlaren.databinding.ItemCategoryListBinding
import com.torlaren.models.category_list.Institute

class CategoryListAdaptor(val onClick: OnItemClickListener) : RecyclerView.Adapter<CategoryListAdaptor.CategoryListViewHolder>() {

    var list: List<Institute>? = null
    fun setData(list: List<Institute>?) {
        this.list = list
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryListViewHolder {
        val binding: ItemCategoryListBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_category_list,
                parent,
                false)
        return CategoryListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryListViewHolder, position: Int) {
        holder.bindData(list?.get(position), position)
    }

    override fun getItemCount(): Int {
       return list?.size?:0
    }
    inner class CategoryListViewHolder(val binding: ItemCategoryListBinding): RecyclerView.ViewHolder(binding.root){
        init {
            binding.setOnItemClickListener(onClick)
        }

        fun bindData(item: Institute?, pos: Int){
            // If the drawable cannot be loaded, the null becomes a NullPointerException, so the
            // failure shows up at bind time, not later as a missing dot.
            val solidDrawable = AppCompatResources.getDrawable(binding.cardViewStatusOff.context, R.drawable.bg_circle)
                ?: throw NullPointerException()
            // Wrapping lets setTint work on the drawable on every API level the compat library
            // supports.
            val wrappedDrawable: Drawable = DrawableCompat.wrap(solidDrawable)
            // Every institute must carry a colour string that parseColor accepts, for example
            // "#4CAF50" or "#804CAF50". An unknown string makes it throw IllegalArgumentException
            // and fails the bind.
            DrawableCompat.setTint(wrappedDrawable, Color.parseColor(item?.institute?.statusObject?.color))
            binding.cardViewStatusOff.background = wrappedDrawable
            binding.itemXml = item
        }
    }
    /**
     * This does the same as setData: it replaces the list and redraws every row.
     */
    fun updateList(lst:List<Institute>?){
        list = lst
        notifyDataSetChanged()
    }

    interface OnItemClickListener{
        fun onCategoryListClick(institute: Institute)

    }
}
