/*
 * Supplies the app database by returning the shared instance from
 * SmallDecisionDatabase.Companion.getInstance().
 */
package com.quadador.di;

import com.quadador.db.SmallDecisionDatabase;

@SuppressWarnings({"unused"})
public final class AppModule {

    public final SmallDecisionDatabase getDatabase() {
        return SmallDecisionDatabase.Companion.getInstance();
    }
}
