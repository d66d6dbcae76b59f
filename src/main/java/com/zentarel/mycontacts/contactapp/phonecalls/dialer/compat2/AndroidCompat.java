/*
 * Gathers one-line wrappers around platform calls that first appeared in Android 10 (API level
 * 29): the dialer role, RenderNode and HardwareRenderer drawing, audio attribute and track
 * options, executor-based service binding and hardware-buffer bitmaps. None of the methods checks
 * the SDK level, so callers must do so before calling them on older devices.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.compat2;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.HardwareRenderer;
import android.graphics.RenderNode;
import android.hardware.HardwareBuffer;
import android.media.AudioAttributes;
import android.media.AudioTrack;

import java.util.concurrent.Executor;

public abstract class AndroidCompat {
    /**
     * Returns the intent that asks the user to make this app the default dialer; the caller must
     * start it, and isDialerRoleHeld reports the result afterwards.
     */
    public static Intent createDialerRoleIntent(RoleManager roleManager) {
        return roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER);
    }

    public static RenderNode createBlurRenderNode() {
        return new RenderNode("BlurEffect");
    }

    public static void drawFrame(HardwareRenderer.FrameRenderRequest frameRenderRequest) {
        frameRenderRequest.syncAndDraw();
    }

    public static void noOp() {}

    public static void allowAllCapture(AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }

    /**
     * Passes any capture policy value through unchanged; allowAllCapture is the fixed
     * ALLOW_CAPTURE_BY_ALL case.
     */
    public static void setCapturePolicy(AudioAttributes.Builder builder, int i) {
        builder.setAllowedCapturePolicy(i);
    }

    public static void disableOffloadPlayback(AudioTrack.Builder builder) {
        builder.setOffloadedPlayback(false);
    }

    public static boolean isDialerRoleHeld(RoleManager roleManager) {
        return roleManager.isRoleHeld(RoleManager.ROLE_DIALER);
    }

    public static boolean bindServiceCompat(Context context, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        // The argument order differs from the platform method's, which takes flags and executor
        // before the connection.
        return context.bindService(intent, i, executor, serviceConnection);
    }

    public static void noOpAlt() {}

    public static void muteHapticChannels(AudioAttributes.Builder builder) {
        builder.setHapticChannelsMuted(true);
    }

    public static HardwareRenderer createHardwareRenderer() {
        return new HardwareRenderer();
    }

    /**
     * Returns the same request, so further settings can be chained before drawFrame.
     */
    public static HardwareRenderer.FrameRenderRequest setWaitForPresent(HardwareRenderer.FrameRenderRequest frameRenderRequest) {
        return frameRenderRequest.setWaitForPresent(true);
    }

    public static Bitmap wrapHardwareBuffer(HardwareBuffer hardwareBuffer) {
        return Bitmap.wrapHardwareBuffer(hardwareBuffer, null);
    }
}
