package com.zentarel.mycontacts.contactapp.phonecalls.dialer.resources;

// Attribute resource id arrays, used as styleable attribute sets.
public abstract class AttrIds {
  /**
   * Keep both arrays in ascending order; styled attribute values are read back by position.
   */
  public static final int[] primaryAttrIds = new int[] {
    2130903846,
    2130904370
  };
  public static final int[] secondaryAttrIds = new int[] {
    16842931,
    2130903861,
    2130903862,
    2130903863,
    2130903912,
    2130903922,
    2130903923
  };
}
