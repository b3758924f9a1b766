/*
 * Grid editor for a module's options: each cell opens a text dialog, and an extra blank cell at
 * the end adds a new option. Loading, renaming and saving come from
 * ModuleEditorActivity.bindEditor, which calls showOptions once the module has loaded.
 */
package com.quadador.ui.home

import android.os.Bundle
import com.quadador.databinding.ModuleEditBinding
import com.quadador.utils.BeehiveLayoutManager
import com.quadador.vo.ModuleItem

class ModuleEditActivity : ModuleEditorActivity() {
    private val adapter = BeehiveAdapter { position ->
        editText(if (position < options.size) options[position].name else "") {
            // Positions below options.size rename an option in place; the trailing blank cell sits
            // at position options.size and appends a new one instead, so with three options,
            // position 3 adds a fourth.
            if (position < options.size) options[position].name = it else options.add(ModuleItem(it))
            showOptions()
        }
    }

    private fun showOptions() {
        // The appended blank item is unselected, so it shows no mark, and it is never added to
        // options itself.
        adapter.items = options + ModuleItem("", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ModuleEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerView.layoutManager = BeehiveLayoutManager(this, 5)
        binding.recyclerView.adapter = adapter
        bindEditor(binding.moduleNameGroup, binding.moduleNameView, binding.saveView, binding.backView, ::showOptions)
    }
}
