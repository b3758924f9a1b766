/*
 * Shared base for the two module editors. It loads the module named by the EXTRA_MODULE_ID extra
 * into module and options, and wires the name, save and back controls. Subclasses display options
 * in their own way and call bindEditor from onCreate, passing their views and a callback that runs
 * once loading ends. Saving writes options into module.content as JSON, stores the module through
 * HomeViewModel, and returns the saved id with RESULT_OK so the opener can reload it.
 */
package com.quadador.ui.home

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.quadador.databinding.EditItemDialogBinding
import com.quadador.ui.base.BaseActivity
import com.quadador.utils.ModuleUtils
import com.quadador.vo.ChooseModule
import com.quadador.vo.ModuleItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class ModuleEditorActivity : BaseActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val homeViewModel: HomeViewModel by viewModels {
        viewModelFactory
    }

    /**
     * A blank module with id 0 and an empty JSON array, kept when no stored module matches the
     * extra.
     */
    protected var module = ChooseModule(0, "", "[]")
    /**
     * Subclasses change this list in place, and save reads it as it stands.
     */
    protected val options = ArrayList<ModuleItem>()

    protected fun bindEditor(moduleNameGroup: View, moduleNameView: TextView, saveView: View, backView: View, onLoaded: () -> Unit) {
        moduleNameGroup.setOnClickListener {
            editText(module.title) {
                module.title = it
                moduleNameView.text = it
            }
        }
        saveView.setOnClickListener {
            module.content = ModuleUtils.toContent(options)
            lifecycleScope.launch(Dispatchers.Default) {
                val saved = homeViewModel.saveModule(module)
                withContext(Dispatchers.Main) {
                    // The id comes from saveModule's result, which for id 0 is read back from the
                    // repository.
                    setResult(RESULT_OK, Intent().putExtra(EXTRA_MODULE_ID, saved.id))
                    finish()
                }
            }
        }
        // Finishes without setting a result, so the opener does not receive RESULT_OK and ignores
        // it.
        backView.setOnClickListener { finish() }
        lifecycleScope.launch(Dispatchers.Default) {
            // A missing extra means id 0; when no module is found, the blank defaults stay.
            homeViewModel.loadChooseModule(intent.getIntExtra(EXTRA_MODULE_ID, 0))?.let {
                module = it
                options.addAll(ModuleUtils.getModules(it.content))
            }
            // onLoaded runs after options has been filled, so subclasses draw the loaded list.
            withContext(Dispatchers.Main) {
                moduleNameView.text = module.title
                onLoaded()
            }
        }
    }

    /**
     * Shows a dialog prefilled with text; the send button passes the field's current text, which
     * may be empty, to onSend and then closes the dialog.
     */
    protected fun editText(text: String?, onSend: (String) -> Unit) {
        val dialog = Dialog(this)
        val binding = EditItemDialogBinding.inflate(layoutInflater, null, false)
        binding.contentView.setText(text)
        binding.sendView.setOnClickListener {
            onSend(binding.contentView.text.toString())
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }

    companion object {
        const val EXTRA_MODULE_ID = "module_id"
    }
}
