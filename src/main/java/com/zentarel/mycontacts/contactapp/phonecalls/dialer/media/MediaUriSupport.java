/*
 * Static wrappers that read the media URI from a MediaDescription and set it on a
 * MediaDescription.Builder.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.media;

import android.media.MediaDescription;
import android.net.Uri;

/** Access to the media URI of a <code>MediaDescription</code>. */
public abstract class MediaUriSupport {
  public static Uri getMediaUri(MediaDescription mediaDescription) {
    // Null when no media URI was set.
    return mediaDescription.getMediaUri();
  }

  public static void setMediaUri(MediaDescription.Builder builder, Uri mediaUri) {
    builder.setMediaUri(mediaUri);
  }
}
