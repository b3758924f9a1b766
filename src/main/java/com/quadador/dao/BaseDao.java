/*
 * Generic coroutine-style bulk insert shared by the data access interfaces.
 */
package com.quadador.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BaseDao<T> {
    Object insert(T[] entity, Continuation<? super Unit> continuation);
}
