/*
 * Keeps one object per integer index, built by the factory on the first get for that index and
 * returned again on every later get.
 */
package com.quadador.utils

import android.util.SparseArray

class Pool<T>(private val factory: Factory<T>) {
    private val items = SparseArray<T>()

    operator fun get(index: Int): T {
        var item = items.get(index)
        if (item == null) {
            item = factory.create()
            items.put(index, item)
        }
        return item
    }

    interface Factory<T> {
        fun create(): T
    }
}
