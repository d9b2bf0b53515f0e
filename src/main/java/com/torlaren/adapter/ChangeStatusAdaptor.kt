/*
 * Lists statuses in a RecyclerView, each shown with a coloured dot. Every bind tints the bg_circle
 * drawable with the status's own colour string, sets it as the background of cardViewStatusOff,
 * and binds the status as itemXml. setData and updateList both swap the list and redraw
 * everything, and a null list shows no rows.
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
import com.torlaren.databinding.ItemChangeStatusBinding
import com.torlaren.models.category_list.Statuse

class ChangeStatusAdaptor(val onClick: OnItemClickListener) : RecyclerView.Adapter<ChangeStatusAdaptor.ChangeStatusViewHolder>() {

    var list: List<Statuse>? = null
    fun setData(list: List<Statuse>?) {
        this.list = list
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChangeStatusViewHolder {
        val binding: ItemChangeStatusBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_change_status,
                parent,
                false)
        return ChangeStatusViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChangeStatusViewHolder, position: Int) {
        holder.bindData(list?.get(position), position)
    }

    override fun getItemCount(): Int {
       return list?.size?:0
    }
    inner class ChangeStatusViewHolder(val binding: ItemChangeStatusBinding): RecyclerView.ViewHolder(binding.root){
        init {
            binding.setOnItemClickListener(onClick)
        }

        fun bindData(item: Statuse?, pos: Int){
            // A drawable that cannot be loaded is turned into a NullPointerException, so the bind
            // fails at this point.
            val solidDrawable = AppCompatResources.getDrawable(binding.cardViewStatusOff.context, R.drawable.bg_circle)
                ?: throw NullPointerException()
            // The wrapped drawable accepts setTint on every API level the compat library covers.
            val wrappedDrawable: Drawable = DrawableCompat.wrap(solidDrawable)
            // The status colour must be a string parseColor understands, such as "#FF9800".
            // Otherwise parseColor throws IllegalArgumentException and the bind fails.
            DrawableCompat.setTint(wrappedDrawable, Color.parseColor(item?.color))
            binding.cardViewStatusOff.background = wrappedDrawable
            binding.itemXml = item
        }
    }
    /**
     * Same effect as setData: the list is replaced and every row is redrawn.
     */
    fun updateList(lst:List<Statuse>?){
        list = lst
        notifyDataSetChanged()
    }

    interface OnItemClickListener{
        fun onChangeStatus(status: Statuse)

    }
}
