/*
 * Stateless ContractMarker implementation, normally reached through the shared INSTANCE field.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.compat;

public final class DefaultContractMarker implements ContractMarker {
  public static final DefaultContractMarker INSTANCE = new DefaultContractMarker();

}
