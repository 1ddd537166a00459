/*
 * Owns one Camera and shows its preview on this surface. Callers set the camera id and then call
 * startPreview, which opens the camera on first use. takePicture hands the shot to a callback and
 * leaves preview stopped. surfaceDestroyed stops and releases the camera, so a later startPreview
 * reopens it. previewing is true only if the last start succeeded and no picture has been taken
 * since.
 */
package com.garlator.dyrz.view;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * 相机预览控件：打开指定相机并在本控件上预览、拍照
 */
public class DYCameraView extends SurfaceView implements SurfaceHolder.Callback {
    private Camera camera;
    /**
     * Read only when the camera is opened; changing it afterwards has no effect until the camera
     * has been released.
     */
    private int curOpenCameraId;
    private int iDisplayOrientation;
    private boolean previewing;

    public DYCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setFirstCameraId(int cameraId) {
        curOpenCameraId = cameraId;
    }

    /**
     * 全屏时预览铺满父布局，否则保持布局给定的大小
     */
    public void setFullScreen(boolean fullScreen) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Does nothing before layout params exist or when fullScreen is false; false does not
        // restore an earlier size.
        if (fullScreen && params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            setLayoutParams(params);
        }
    }

    /**
     * 打开相机（未打开时）并开始预览；相机不可用时不预览
     */
    public void startPreview() {
        try {
            if (camera == null) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(curOpenCameraId, info);
                // Surface.ROTATION_0..ROTATION_270 are 0..3
                int degrees = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation() * 90;
                // Front cameras are mirrored, so their sum is negated: a front sensor at 270 with
                // rotation 0 gives (360 - 270) % 360 = 90, and a back sensor at 90 with rotation
                // 90 gives (90 - 90 + 360) % 360 = 0.
                iDisplayOrientation = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                        ? (360 - (info.orientation + degrees) % 360) % 360 : (info.orientation - degrees + 360) % 360;
                camera = Camera.open(curOpenCameraId);
                camera.setDisplayOrientation(iDisplayOrientation);
            }
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
            previewing = true;
        } catch (Exception e) {
            e.printStackTrace();
            previewing = false;
        }
    }

    public boolean isPreviewing() {
        return previewing;
    }

    /**
     * 拍照，拍照后预览停止，需再次startPreview
     */
    public void takePicture(Camera.PictureCallback callback) {
        previewing = false;
        camera.takePicture(null, null, callback);
    }

    public int getiDisplayOrientation() {
        return iDisplayOrientation;
    }

    public int getCurOpenCameraId() {
        return curOpenCameraId;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        previewing = false;
    }
}
