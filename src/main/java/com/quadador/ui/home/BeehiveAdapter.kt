/*
 * RecyclerView adapter that draws module options as colored cells, marks the selected ones, and
 * reports clicks by position. Assigning a new items list redraws every row.
 */
package com.quadador.ui.home

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadador.databinding.SelectBeehiveItemBinding
import com.quadador.utils.TurntableIcons
import com.quadador.vo.ModuleItem

class BeehiveAdapter(private val onItemClick: (position: Int) -> Unit) :
    RecyclerView.Adapter<BeehiveAdapter.ViewHolder>() {
    var items: List<ModuleItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ViewHolder(val binding: SelectBeehiveItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(SelectBeehiveItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        /**
         * The position is read when the cell is tapped, not when it is bound, so it stays correct
         * after rows move.
         */
        holder.binding.rootLayout.setOnClickListener { onItemClick(holder.adapterPosition) }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val icons = TurntableIcons.getIcons(holder.itemView.context)
        holder.binding.kindNameView.text = item.name
        // Colors repeat in a cycle; with four colors, position 5 takes the color at index 1.
        holder.binding.bgView.setImageDrawable(ColorDrawable(icons[position % icons.size]))
        holder.binding.chooseView.visibility = if (item.isSelected) View.VISIBLE else View.GONE
    }

    override fun getItemCount() = items.size
}
