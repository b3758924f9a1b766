/*
 * Dialog listing every module by title; the user can pick one, edit one, or create a new one. The
 * host passes in the list and two listeners before showing it. Picking a module loads it in full,
 * reports it through onModuleSelectedListener and dismisses the dialog. A successful edit reloads
 * the edited module and the list, then reports through onModuleChangedListener. Which editor opens
 * depends on the home_model preference, and the editor returns the saved id through the activity
 * result.
 */
package com.quadador.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadador.databinding.FragmentModuleDialogBinding
import com.quadador.databinding.ModuleLayoutItemBinding
import com.quadador.vo.ChooseModule
import com.quadador.vo.ModuleItem
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ModuleDialogFragment : DialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first use from the factory injected in onAttach.
     */
    private val homeViewModel: HomeViewModel by viewModels {
        viewModelFactory
    }

    private lateinit var binding: FragmentModuleDialogBinding
    /**
     * Each item carries a module's title as its name plus its row id; the adapter reads this list
     * directly.
     */
    private var modules: List<ModuleItem> = emptyList()
    private var onModuleSelectedListener: OnModuleSelectedListener? = null
    private var onModuleChangedListener: OnModuleChangedListener? = null
    private val adapter = ModuleAdapter()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. Results other than RESULT_OK, such as leaving the editor
     * with back, are ignored.
     */
    private val editLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The editor puts the saved id in its result; 0 is only the fallback when the extra is
            // missing.
            val id = result.data!!.getIntExtra(ModuleEditorActivity.EXTRA_MODULE_ID, 0)
            lifecycleScope.launch(Dispatchers.Default) {
                // Requires the saved row to load by that id.
                val module = homeViewModel.loadChooseModule(id)!!
                val models = homeViewModel.loadModules()
                withContext(Dispatchers.Main) {
                    // Refreshes this dialog's list so a new or renamed module appears.
                    setModules(models)
                    onModuleChangedListener?.onModuleChanged(module)
                }
            }
        }
    }

    /**
     * Can be called before the view exists, because the adapter is created with the fragment and
     * reads modules on every bind.
     */
    fun setModules(modules: List<ModuleItem>) {
        this.modules = modules
        adapter.notifyDataSetChanged()
    }

    fun setOnModuleSelectedListener(listener: OnModuleSelectedListener) {
        onModuleSelectedListener = listener
    }

    fun setOnModuleChangedListener(listener: OnModuleChangedListener) {
        onModuleChangedListener = listener
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before homeViewModel is
        // first read.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentModuleDialogBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.createModuleButton.setOnClickListener { openEditor(null) }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Applied after super.onStart, once the dialog window exists and is shown, to stretch the
        // dialog to full width.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun openEditor(moduleId: Int?) {
        // True after HomeFragment's change button has been used; then the list-based
        // TableModuleEditActivity opens, otherwise the grid-based ModuleEditActivity.
        val homeModel = PreferenceManager.getDefaultSharedPreferences(requireContext()).getBoolean("home_model", false)
        val intent = Intent(
            requireContext(),
            if (homeModel) TableModuleEditActivity::class.java else ModuleEditActivity::class.java
        )
        // A null id leaves the extra out, so the editor falls back to id 0 for its lookup.
        if (moduleId != null) intent.putExtra(ModuleEditorActivity.EXTRA_MODULE_ID, moduleId)
        editLauncher.launch(intent)
    }

    private fun selectModule(id: Int) {
        lifecycleScope.launch(Dispatchers.Default) {
            // The module is loaded off the main thread; the listener call and dismiss run back on
            // Main.
            val module = homeViewModel.loadChooseModule(id)!!
            withContext(Dispatchers.Main) {
                onModuleSelectedListener?.onModuleSelected(module)
                dismiss()
            }
        }
    }

    inner class ModuleAdapter : RecyclerView.Adapter<ModuleAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: ModuleLayoutItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val holder = ViewHolder(ModuleLayoutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            /**
             * Positions are read when tapped, and modules matches the adapter rows one to one.
             */
            holder.binding.rootLayout.setOnClickListener { selectModule(modules[holder.adapterPosition].id) }
            holder.binding.editButton.setOnClickListener { openEditor(modules[holder.adapterPosition].id) }
            return holder
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Numbering starts at one: the first row shows 1.
            holder.binding.numView.text = (position + 1).toString()
            holder.binding.titleView.text = modules[position].name
        }

        override fun getItemCount() = modules.size
    }

    interface OnModuleSelectedListener {
        fun onModuleSelected(module: ChooseModule)
    }

    interface OnModuleChangedListener {
        fun onModuleChanged(module: ChooseModule)
    }
}
