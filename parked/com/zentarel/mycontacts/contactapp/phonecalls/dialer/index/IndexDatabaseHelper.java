/*
 * Opens the index SQLite database at schema version 17 and builds or upgrades its schema through
 * SchemaMigrator. It also puts the connection in exclusive locking mode. Each open callback first
 * runs the configure step if that step has not run yet on this helper.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.index;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class IndexDatabaseHelper extends SQLiteOpenHelper {
   private final LocalSerializer serializer;
   private boolean configured;

   public IndexDatabaseHelper(Context context, LocalSerializer serializer, String name) {
      super(context, name, null, 17);
      this.serializer = serializer;
   }

   @Override
   public final void onConfigure(SQLiteDatabase db) {
      this.configured = true;
      db.rawQuery("PRAGMA locking_mode = EXCLUSIVE", new String[0]).close();
   }

   @Override
   public final void onCreate(SQLiteDatabase db) {
      if (!this.configured) {
         this.onConfigure(db);
      }
      (new SchemaMigrator(db, this.serializer)).migrate(0);
   }

   @Override
   public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      if (!this.configured) {
         this.onConfigure(db);
      }

      (new SchemaMigrator(db, this.serializer)).migrate(oldVersion);
   }

   @Override
   public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      if (!this.configured) {
         this.onConfigure(db);
      }

   }

   @Override
   public final void onOpen(SQLiteDatabase db) {
      if (!this.configured) {
         this.onConfigure(db);
      }

   }
}
