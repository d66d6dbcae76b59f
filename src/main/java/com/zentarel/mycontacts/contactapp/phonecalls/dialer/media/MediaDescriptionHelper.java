/*
 * Static one-line wrappers around android.media.MediaDescription and its Builder: callers create a
 * builder with newBuilder, fill it through the set methods, call build, and read fields back from
 * the result with the get methods.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;

/** Helper for <code>MediaDescription</code>. */
public abstract class MediaDescriptionHelper {

  public static Bitmap getIconBitmap(MediaDescription description) {
    // Null when no icon bitmap was set on the builder.
    return description.getIconBitmap();
  }

  public static Bundle getExtras(MediaDescription description) {
    // Null when no extras bundle was set on the builder.
    return description.getExtras();
  }

  public static MediaDescription build(MediaDescription.Builder builder) {
    // Each call creates a new MediaDescription from the builder's current fields, so every set
    // call must come before it.
    return builder.build();
  }

  public static void setDescription(MediaDescription.Builder builder, CharSequence description) {
    // Each setter mutates the builder in place and drops the builder it returns for chaining.
    builder.setDescription(description);
  }

  public static void setExtras(MediaDescription.Builder builder, Bundle extras) {
    builder.setExtras(extras);
  }

  public static void setIconBitmap(MediaDescription.Builder builder, Bitmap iconBitmap) {
    builder.setIconBitmap(iconBitmap);
  }

  public static void setIconUri(MediaDescription.Builder builder, Uri iconUri) {
    builder.setIconUri(iconUri);
  }

  public static void setSubtitle(MediaDescription.Builder builder, CharSequence subtitle) {
    builder.setSubtitle(subtitle);
  }

  public static void setMediaId(MediaDescription.Builder builder, String mediaId) {
    builder.setMediaId(mediaId);
  }

  public static void setTitle(MediaDescription.Builder builder, CharSequence title) {
    builder.setTitle(title);
  }

  public static CharSequence getTitle(MediaDescription description) {
    return description.getTitle();
  }

  public static Uri getIconUri(MediaDescription description) {
    // Null when no icon URI was set, which is independent of whether an icon bitmap was set.
    return description.getIconUri();
  }

  public static CharSequence getSubtitle(MediaDescription description) {
    return description.getSubtitle();
  }

  public static MediaDescription.Builder newBuilder() {
    // Every field starts unset, so a description built straight away returns null from each
    // getter.
    return new MediaDescription.Builder();
  }

  public static String getMediaId(MediaDescription description) {
    return description.getMediaId();
  }

  public static CharSequence getDescription(MediaDescription description) {
    return description.getDescription();
  }
}
