/*
 * Room deletion adapter that removes a FolderHideEntity by its folderDB_ID key, binding the
 * entity's keyId. Rows are matched on that key alone, never on the entity's path or folder id.
 */
package app.data;

import app.media.entity.FolderHideEntity;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FolderDeleteAdapter extends EntityDeletionOrUpdateAdapter<FolderHideEntity> {
    protected FolderDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM `FolderHideEntity` WHERE `folderDB_ID` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    protected void bind(SupportSQLiteStatement statement, FolderHideEntity entity) {
        statement.bindLong(1, entity.keyId);
    }
}
