/*
 * Declares no methods; RecycleBinDaoImpl implements it and holds every query.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

public interface RecycleBinDao {
}
