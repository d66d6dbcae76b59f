package com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow;

public abstract class AppDatabase extends ContextBase {

    public AppDatabase(Database database) {
        super(database);
    }

    public abstract void bind(com.zentarel.mycontacts.contactapp.phonecalls.dialer.sqlite.PreparedStatement statement,Object obj);

    /**
     * A statement is acquired for each call and always released, even if bind or execute throws.
     */
    public final void executeStatement(Object obj) {
        com.zentarel.mycontacts.contactapp.phonecalls.dialer.sqlite.PreparedStatement statement = this.acquire();
        try {
            this.bind(statement, obj);
            statement.execute();
        } finally {
            this.release(statement);
        }
    }
}
