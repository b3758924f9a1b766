/*
 * Supplies the DAO by asking the given database for chooseModuleDao; the module holds no state.
 */
package com.quadador.di;

import com.quadador.db.SmallDecisionDatabase;
import com.quadador.dao.ChooseModuleDao;

@SuppressWarnings({"unused","WeakerAccess"})
public final class DatabaseModule {

    public final ChooseModuleDao provideDao(SmallDecisionDatabase db) {
        return db.chooseModuleDao();
    }
}
