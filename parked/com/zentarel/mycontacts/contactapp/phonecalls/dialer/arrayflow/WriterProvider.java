/*
 * Exposes one BatchWriterSource through getWriter and holds no state of its own.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow;

public interface WriterProvider {
    com.zentarel.mycontacts.contactapp.phonecalls.dialer.datasource.BatchWriterSource getWriter();
}
