/*
 * Abstract, Serializable description of one ad: its id, type, timeouts, load state, flags, a
 * primary and an optional backup AdMaterial, an attachments map and a JSON extras object. Each
 * media getter (file hash, size, preload size, cached flag, video url, play speed) first calls
 * useBackupMaterial. It reads the backup when that returns true, otherwise the primary, and falls
 * back to a fixed value when the primary is null. useBackupMaterial reads
 * MediaConfig.getPlayerType and the SDK level on every call, so which material answers can change
 * if the player type changes between calls.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads2;

import android.os.Build;
import android.text.TextUtils;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.player3.MediaConfig;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONObject;

public abstract class BaseAdInfo implements Serializable {
  private String adId;
  private String adType;
  private int ratio;
  private int fetchTimeout = 10 * 1000;
  private int loadTimeout = 10 * 1000;
  private AdMaterial primaryMaterial;
  private int priority;
  /**
   * 0 is the initial state; isLoaded treats 2 as loaded, and isLoadingOrLoaded accepts 1 or 2.
   */
  private int loadState = 0;
  private boolean preload;

  private boolean autoPlay;
  private boolean cacheable;
  private int retryCount = 0;
  private int sourceType;
  private int maxCacheSize = 200 * 1024;
  private long timestamp;

  public String pageUrl;
  public int slotIndex;

  private AdMaterial backupMaterial;
  private String tag;
  private int playTimeout = 10 * 1000;
  /**
   * -1 means no override, and getPlaySpeed then falls through to the chosen material's ratio.
   */
  protected float playSpeed = -1;

  private int mode = 0;
  private int adSource = 0;

  /**
   * The field is public, so code that touches the map directly skips the instance lock taken by
   * getAttachment and putAttachment.
   */
  public final HashMap<String, Object> attachments = new HashMap<>();

  private int weight = 0;

  public int displayType = 1;

  /**
   * getExtras hands out this same instance, so callers fill it in place; getPitayaCacheSize reads
   * from it.
   */
  private JSONObject extras = new JSONObject();

  /**
   * Either material may be null: the getters check the primary for null, and useBackupMaterial
   * checks the backup before using it.
   */
  public BaseAdInfo(String adId, AdMaterial material, AdMaterial backupMaterial, int mode,
      int adSource) {
    this.adId = adId;
    this.primaryMaterial = material;
    this.backupMaterial = backupMaterial;
    this.mode = mode;
    this.adSource = adSource;
  }

  public AdMaterial getPrimaryMaterial() {
    return primaryMaterial;
  }

  /**
   * Null when neither material applies.
   */
  public String getFileHash() {
    if (useBackupMaterial()) {
      return backupMaterial.getFileHash();
    } else if (primaryMaterial != null) {
      return primaryMaterial.getFileHash();
    }
    return null;
  }

  public int getWeight() {
    return weight;
  }

  public boolean isLoaded() {
    return loadState == 2;
  }

  public int getPlayTimeout() {
    return playTimeout;
  }

  public AdMaterial getBackupMaterial() {
    return backupMaterial;
  }

  /**
   * Examples: ad source 1 with a backup that has a video url uses the backup under player type 2
   * on API 26 or higher. With any other player type it uses the backup only when mode is 1. Any
   * other ad source, a null backup or an empty backup url always gives false.
   */
  public boolean useBackupMaterial() {
    // The backup material applies only to ad source 1 with a video url, depending on the player type
    if (adSource == 1
        && backupMaterial != null
        && !TextUtils.isEmpty(backupMaterial.getVideoUrl())
        && (MediaConfig.getPlayerType() == 2
        ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        : mode == 1)
    ) {
      return true;
    }
    return false;
  }

  /**
   * 0 when no material is available.
   */
  public long getSize() {
    if (useBackupMaterial()) {
      return backupMaterial.getSize();
    } else if (primaryMaterial != null) {
      return primaryMaterial.getSize();
    }
    return 0;
  }

  public int getPriority() {
    return priority;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public int getFetchTimeout() {
    return fetchTimeout;
  }

  public int getMode() {
    return mode;
  }

  /**
   * The chosen AdMaterial repairs and caps its own value; 0 when no material is available.
   */
  public int getVideoPreloadSize() {
    if (useBackupMaterial()) {
      return backupMaterial.getVideoPreloadSize();
    } else if (primaryMaterial != null) {
      return primaryMaterial.getVideoPreloadSize();
    }
    return 0;
  }

  /**
   * True when no material is available.
   */
  public boolean isRewardVideoNotCached() {
    if (useBackupMaterial()) {
      return backupMaterial.isRewardVideoNotCached();
    } else if (primaryMaterial != null) {
      return primaryMaterial.isRewardVideoNotCached();
    }
    return true;
  }

  public void setLoadState(int loadState) {
    this.loadState = loadState;
  }

  /**
   * optInt returns 0 when the key is absent.
   */
  public int getPitayaCacheSize() {
    return extras.optInt("pitaya_cache_size", 0);
  }

  public String getVideoUrl() {
    if (useBackupMaterial()) {
      return backupMaterial.getVideoUrl();
    } else if (primaryMaterial != null) {
      return primaryMaterial.getVideoUrl();
    }
    return null;
  }

  public JSONObject getExtras() {
    return extras;
  }

  public boolean isCacheable() {
    return cacheable;
  }

  public boolean isPreload() {
    return preload;
  }

  public boolean isAutoPlay() {
    return autoPlay;
  }

  public int getLoadTimeout() {
    return loadTimeout;
  }

  public String getAdId() {
    return adId;
  }

  /**
   * Any playSpeed other than exactly -1 wins: for example, 1.5 is returned whatever the materials
   * hold. Otherwise the chosen material's ratio is returned, and that ratio itself defaults to -1.
   */
  public float getPlaySpeed() {
    if (playSpeed != -1) {
      return playSpeed;
    } else if (useBackupMaterial()) {
      return backupMaterial.getPlaySpeedRatio();
    } else if (primaryMaterial != null) {
      return primaryMaterial.getPlaySpeedRatio();
    }
    return -1;
  }

  public int getSourceType() {
    return sourceType;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }

  public void setWeight(int weight) {
    this.weight = weight;
  }

  /**
   * Covers states 1 and 2, so only the initial state 0 (or any other value) gives false.
   */
  public boolean isLoadingOrLoaded() {
    return loadState == 1 || loadState == 2;
  }

  public void setPageUrl(String s) {
    pageUrl = s;
  }

  public void setSourceType(int sourceType) {
    this.sourceType = sourceType;
  }

  public void setLoadTimeout(int loadImageTimeout) {
    this.loadTimeout = loadImageTimeout;
  }

  /**
   * Locks on this instance, the same lock putAttachment uses.
   */
  public synchronized Object getAttachment(String key) {
    return attachments.get(key);
  }

  public void setPriority(int priority) {
    this.priority = priority;
  }

  public void setAdId(String adId) {
    this.adId = adId;
  }

  public void setSlotIndex(int slotIndex) {
    this.slotIndex = slotIndex;
  }

  public void setAdType(String adType) {
    this.adType = adType;
  }

  public void setFetchTimeout(int fetchTimeout) {
    this.fetchTimeout = fetchTimeout;
  }

  public void setPreload(boolean preload) {
    this.preload = preload;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  public void setPlayTimeout(int playTimeout) {
    this.playTimeout = playTimeout;
  }

  public void setAutoPlay(boolean autoPlay) {
    this.autoPlay = autoPlay;
  }

  public synchronized void putAttachment(String key, Object value) {
    attachments.put(key, value);
  }
}
