/*
 * The Room database declaration. Address is its only entity, the schema is version 1 and is not
 * exported, and appDao hands out the DAO that Room implements.
 */
package ru.dvfx.otf.data.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import db.AppDao;

import ru.dvfx.otf.core.model.Address;

@Database(entities = {Address.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract AppDao appDao();
}
