/*
 * Coroutine-style lookups of ChooseModule rows by id or as a full list, plus the inherited bulk
 * insert.
 */
package com.quadador.dao;

import com.quadador.vo.ChooseModule;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface ChooseModuleDao extends BaseDao<ChooseModule>{
    Object findById(int id, Continuation<? super ChooseModule> continuation);

    Object findAll(Continuation<? super List<ChooseModule>> continuation);

}
