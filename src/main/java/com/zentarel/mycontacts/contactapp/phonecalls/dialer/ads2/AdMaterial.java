/*
 * Describes one ad creative's media (cover image, video, playable download, end card) and its
 * caching and playback flags as mutable fields filled one at a time through setters. toJson writes
 * them to a JSONObject under snake_case keys. Two getters derive a value and store it back into
 * the field: getFileHash fills an empty hash from the video url, and getVideoPreloadSize repairs
 * and caps the preload size. Because toJson reads through both of those getters, serializing can
 * change the object's state.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads2;

import android.text.TextUtils;

import org.json.JSONObject;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common2.Md5Util;

public final class AdMaterial {
  private String coverUrl;
  private String videoUrl;
  private String playableDownloadUrl;
  private String endcard;
  private String resolution;
  private double videoDuration;
  private double startTime;
  private int coverWidth;
  private int coverHeight;
  private long size;
  /**
   * -1 is the default; BaseAdInfo.getPlaySpeed passes this value through when its own playSpeed is
   * still -1.
   */
  private float playSpeedRatio = -1f;
  private int ifPlayableLoadingShow = 0;
  private int removeLoadingPageType = 0;
  private int rewardVideoCachedType = 0;
  private int executeCachedType = 0;
  private int endcardRender;
  private int replayTime = 1;
  /**
   * Default of 300 * 1024 = 307200; getVideoPreloadSize restores this value whenever the field has
   * gone negative.
   */
  private int videoPreloadSize = 300 * 1024;
  private int fallbackEndcardJudge;
  private String fileHash;

  public final int getRemoveLoadingPageType() {
    return removeLoadingPageType;
  }

  public final void setCoverUrl(String coverUrl) {
    this.coverUrl = coverUrl;
  }

  public final int getReplayTime() {
    return replayTime;
  }

  public final int getFallbackEndcardJudge() {
    return fallbackEndcardJudge;
  }

  public final String getCoverUrl() {
    return coverUrl;
  }

  /**
   * Clamps to the range 1..4: 7 stores 4, 0 or -3 store 1, and 3 is stored as is.
   */
  public final void setReplayTime(int value) {
    if (value > 4) {
      replayTime = 4;
    } else if (value < 1) {
      replayTime = 1;
    } else {
      replayTime = value;
    }
  }

  public final int getIfPlayableLoadingShow() {
    return ifPlayableLoadingShow;
  }

  /**
   * A failing put jumps to the empty catch, so the keys added before the failure are returned and
   * the rest are dropped. JSONObject.put throws for a NaN or infinite double such as
   * videoDuration. A null string value removes its key rather than storing JSON null.
   */
  public final JSONObject toJson() {
    JSONObject json = new JSONObject();
    try {
      json.put("cover_height", coverHeight);
      json.put("cover_url", coverUrl);
      json.put("cover_width", coverWidth);
      json.put("endcard", endcard);
      // Reads through getFileHash, which may compute the hash and cache it in the field.
      json.put("file_hash", getFileHash());
      json.put("resolution", resolution);
      json.put("size", size);
      json.put("video_duration", videoDuration);
      json.put("video_url", videoUrl);
      json.put("playable_download_url", playableDownloadUrl);
      json.put("if_playable_loading_show", ifPlayableLoadingShow);
      json.put("remove_loading_page_type", removeLoadingPageType);
      json.put("fallback_endcard_judge", fallbackEndcardJudge);
      // Reads through getVideoPreloadSize, which may rewrite the field before the value is written
      // out.
      json.put("video_preload_size", getVideoPreloadSize());
      json.put("reward_video_cached_type", rewardVideoCachedType);
      json.put("execute_cached_type", executeCachedType);
      json.put("endcard_render", endcardRender);
      json.put("replay_time", replayTime);
      json.put("play_speed_ratio", playSpeedRatio);
      // The "start" key is omitted when startTime is 0 or negative.
      if (startTime > 0) {
        json.put("start", startTime);
      }
    } catch (Exception e) {
    }

    return json;
  }

  public final void setRewardVideoCachedType(int value) {
    rewardVideoCachedType = value;
  }

  public final double getVideoDuration() {
    return videoDuration;
  }

  public final void setFileHash(String fileHash) {
    this.fileHash = fileHash;
  }

  public final String getPlayableDownloadUrl() {
    return playableDownloadUrl;
  }

  public final void setVideoDuration(double videoDuration) {
    this.videoDuration = videoDuration;
  }

  public final void setFallbackEndcardJudge(int fallbackEndcardJudge) {
    this.fallbackEndcardJudge = fallbackEndcardJudge;
  }

  public final void setSize(long size) {
    this.size = size;
  }

  public final int getEndcardRender() {
    return endcardRender;
  }

  public final void setResolution(String resolution) {
    this.resolution = resolution;
  }

  public final void setEndcardRender(int value) {
    endcardRender = value;
  }

  public final void setEndcard(String endcard) {
    this.endcard = endcard;
  }

  public final void setCoverWidth(int coverWidth) {
    this.coverWidth = coverWidth;
  }

  public final int getCoverWidth() {
    return coverWidth;
  }

  public final void setVideoUrl(String videoUrl) {
    this.videoUrl = videoUrl;
  }

  public final void setVideoPreloadSize(int value) {
    videoPreloadSize = value;
  }

  public final String getVideoUrl() {
    return videoUrl;
  }

  public final void setExecuteCachedType(int value) {
    executeCachedType = value;
  }

  /**
   * True only while the type is 0, which is also the default.
   */
  public final boolean isRewardVideoNotCached() {
    return rewardVideoCachedType == 0;
  }

  public final long getSize() {
    return size;
  }

  /**
   * Both corrections are stored, not just returned. Example: with size 100000 and a preload of
   * 307200, the method returns 100000 and keeps it, so raising size later doesn't bring 307200
   * back. A preload of -5 with size 500000 becomes 307200. If size was never set (0), the result
   * is 0. The int cast runs only when size is below an int value, so it cannot overflow.
   */
  public final int getVideoPreloadSize() {
    if (videoPreloadSize < 0) {
      videoPreloadSize = 300 * 1024;
    }

    if (videoPreloadSize > size) {
      videoPreloadSize = (int) size;
    }

    return videoPreloadSize;
  }

  public final void setPlayableDownloadUrl(String playableDownloadUrl) {
    this.playableDownloadUrl = playableDownloadUrl;
  }

  public final String getResolution() {
    return resolution;
  }

  public final void setRemoveLoadingPageType(int value) {
    removeLoadingPageType = value;
  }

  public final void setIfPlayableLoadingShow(int ifPlayableLoadingShow) {
    this.ifPlayableLoadingShow = ifPlayableLoadingShow;
  }

  /**
   * A null or empty hash is replaced by Md5Util.md5Hex of videoUrl and cached. A later setVideoUrl
   * therefore won't change a hash that was already derived.
   */
  public final String getFileHash() {
    if (TextUtils.isEmpty(fileHash)) {
      fileHash = Md5Util.md5Hex(videoUrl);
    }

    return fileHash;
  }

  public final float getPlaySpeedRatio() {
    return playSpeedRatio;
  }

  public final int getCoverHeight() {
    return coverHeight;
  }

  public final String getEndcard() {
    return endcard;
  }

  public final void setCoverHeight(int value) {
    coverHeight = value;
  }
}
