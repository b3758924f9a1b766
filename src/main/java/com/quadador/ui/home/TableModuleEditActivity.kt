/*
 * List editor for a module's options: each row is an editable text field with a delete button, and
 * the add button appends a blank option. Typing writes straight into the shared options list, so
 * saving in ModuleEditorActivity reads the typed text directly. The adapter reads options
 * directly, so every change to the list is followed by the matching notify call.
 */
package com.quadador.ui.home

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadador.databinding.TableKindItemBinding
import com.quadador.databinding.TableModuleEditBinding
import com.quadador.vo.ModuleItem

class TableModuleEditActivity : ModuleEditorActivity() {
    private val adapter = KindAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = TableModuleEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.addButton.setOnClickListener {
            options.add(ModuleItem(""))
            // Notified at the new last index; after adding to three options, that is index 3.
            adapter.notifyItemInserted(options.size - 1)
        }
        bindEditor(binding.moduleNameGroup, binding.moduleNameView, binding.saveView, binding.backView) {
            // Loading runs asynchronously, so the whole list is redrawn once options has been
            // filled.
            adapter.notifyDataSetChanged()
        }
    }

    inner class KindAdapter : RecyclerView.Adapter<KindAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: TableKindItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val holder = ViewHolder(TableKindItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            holder.binding.titleView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    val position = holder.adapterPosition
                    // NO_POSITION is skipped because a row that is being removed or not yet laid
                    // out has no index in options. Binding also triggers this watcher, which
                    // writes the same text back.
                    if (position != RecyclerView.NO_POSITION) options[position].name = s.toString()
                }
            })
            holder.binding.deleteButton.setOnClickListener {
                // The removal and the notify call go together so the adapter's item count keeps
                // matching options.size.
                options.removeAt(holder.adapterPosition)
                notifyItemRemoved(holder.adapterPosition)
            }
            return holder
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.titleView.setText(options[position].name)
        }

        override fun getItemCount() = options.size
    }
}
