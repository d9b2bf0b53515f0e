/*
 * Shows notifications in a RecyclerView. Each row inflates item_notification through data binding
 * and gets its notification as itemXml. Clicks are wired in code on the row's root view, not
 * through the layout, and setData replaces the whole list and redraws it.
 */
package com.torlaren.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.torlaren.R
import com.torlaren.databinding.ItemNotificationBinding
import com.torlaren.models.notifications.Notification

class NotificationsAdaptor (val onClick: OnItemClickListener) : RecyclerView.Adapter<NotificationsAdaptor.NotificationsViewHolder>() {

    var list: List<Notification>? = null
    fun setData(list: List<Notification>?) {
        this.list = list
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsViewHolder {
        val binding: ItemNotificationBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_notification,
                parent,
                false)
        return NotificationsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationsViewHolder, position: Int) {
        holder.bindData(list?.get(position), position)
    }

    override fun getItemCount(): Int {
       return list?.size?:0
    }
    inner class NotificationsViewHolder(val binding: ItemNotificationBinding): RecyclerView.ViewHolder(binding.root){
        /**
         * A tap on the row reaches onNotificationClick with the row's notification.
         */
        fun bindData(item: Notification?, pos: Int){
            // This is the same setter as the itemXml property that the other adapters assign.
            binding.setItemXml(item)
            // The lambda captures this bind's item, so a recycled holder reports the notification
            // it currently shows. For a null item the tap does nothing.
            binding.root.setOnClickListener { item?.let { onClick.onNotificationClick(it) } }
        }
    }

    interface OnItemClickListener{
        fun onNotificationClick(notification : Notification)
    }
}
