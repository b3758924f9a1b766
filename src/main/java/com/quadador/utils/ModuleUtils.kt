/*
 * Converts between a module's JSON content string and a list of ModuleItem; this text is what
 * choose_module.content stores.
 */
package com.quadador.utils

import com.quadador.vo.ModuleItem
import org.json.JSONArray
import org.json.JSONObject

object ModuleUtils {
    fun getModules(content: String): List<ModuleItem> {
        val array = JSONArray(content)
        return List(array.length()) { i ->
            val item = array.getJSONObject(i)
            // A missing name becomes an empty string and a missing isSelected counts as selected,
            // so [{"name":"A"}] yields one selected item named A; "[]" yields an empty list.
            ModuleItem(item.optString("name"), item.optBoolean("isSelected", true))
        }
    }

    fun toContent(modules: List<ModuleItem>): String {
        val array = JSONArray()
        modules.forEach {
            // A null name is stored as an empty string, so reading it back gives an empty name.
            array.put(JSONObject().put("name", it.name ?: "").put("isSelected", it.isSelected))
        }
        return array.toString()
    }
}
