/*
 * Pairs a File array with a separately passed count; the constructor doesn't check the count
 * against the array length.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.cache2;

import java.io.File;

public final class FileBundle {
  private File[] files;
  private int count;

  public FileBundle(File[] files, int count) {
    this.files = files;
    this.count = count;
  }

  public final int getCount() {
    return count;
  }

  public final File[] getFiles() {
    return files;
  }
}
