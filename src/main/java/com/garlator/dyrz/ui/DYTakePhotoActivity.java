/*
 * Front-camera capture screen for face authentication. onResume sizes the preview and starts it,
 * and the take button captures one JPEG, rotates and shrinks it, stores it as base64 in
 * "dyfacePhoto.data", calls FaceAuth.getInstance().authUser() and finishes. canTakePhoto blocks a
 * second capture while one is in progress. The back key reports cancel "1" with type 10, the same
 * type AuthorityActivity checks before reading the stored photo.
 */
package com.garlator.dyrz.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.garlator.dyrz.R;
import com.garlator.dyrz.api.FaceAuth;
import com.garlator.dyrz.utils.BitmapUtils2;
import com.garlator.dyrz.utils.BitmapUtils;
import com.garlator.dyrz.utils.FileUtils;
import com.garlator.dyrz.utils.ResultDispatcher;
import com.garlator.dyrz.utils.ScreenUtils;
import com.garlator.dyrz.view.DYCameraView;
import com.garlator.dyrz.view.DYFocusImg;

public class DYTakePhotoActivity extends AppCompatActivity {

    private DYCameraView cameraView;
    /**
     * Built on the first JPEG capture and reused for later ones, so the rotation and scale are
     * fixed by the first photo's size and orientation.
     */
    private Matrix   rotateMatrix;
    private DYFocusImg focusImg;
    private Bitmap photoBitmap;
    private ImageView frameImage;
    private Bitmap    faceBitmap;
    private int screenHeight;
    /**
     * Cleared when a capture starts and set again on the early exits and after saving.
     */
    private boolean canTakePhoto;
    private Button  takeButton;


    /**
     * Layout is adjusted before the front camera is chosen and the preview started; onResume
     * ignores the return value.
     */
    private boolean startCamera() {
        if (cameraView == null) {
            return false;
        }
        //调整界面显示
        adjustLayout();
        cameraView.setFirstCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT);
        cameraView.setFullScreen(false);
        cameraView.startPreview();
        return true;
    }


    /**
     * When isBusy is true only the button is reset; when false the preview is restarted as well,
     * and both paths make the button clickable again.
     */
    private void restorePreview(boolean isBusy) {
        if (cameraView == null) {
            return;
        }
        if(isBusy){
            takeButton.setText("拍照");
        }else{
            cameraView.startPreview();
            takeButton.setText("拍照");
        }
        takeButton.setClickable(true);
    }

    private void adjustLayout(){
        // The preview takes half the screen height at a 3:4 width; for example, a height of 1920
        // gives 960 x 720.
        int cameraHeight = screenHeight/2;
        int cameraWidth = (int)(0.75 * cameraHeight);
        //初始化相机控界面大小
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)cameraView.getLayoutParams();
        layoutParams.height = cameraHeight;
        layoutParams.width = cameraWidth;
        cameraView.setLayoutParams(layoutParams);

        //初始化人脸框界面大小
        ViewGroup.LayoutParams faceLayoutParams = frameImage.getLayoutParams();
        faceLayoutParams.width = cameraWidth;
        frameImage.setLayoutParams(faceLayoutParams);
        // The face frame is decoded and resized to the preview width on every call, and this runs
        // on each onResume.
        faceBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.dy_face_frame);
        faceBitmap = BitmapUtils2.resizeBitmap(faceBitmap,cameraWidth);
        frameImage.setImageBitmap(faceBitmap);

        //初始化对焦框区域
        ViewGroup.LayoutParams focusParams = focusImg.getLayoutParams();
        focusParams.width = cameraWidth;
        focusParams.height = cameraHeight;
        focusImg.setLayoutParams(focusParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dytake_photo);
        canTakePhoto = true;
        // .y of the screen metrics is taken as the height that adjustLayout uses.
        screenHeight = ScreenUtils.getScreenMetrics(this).y;
        cameraView = (DYCameraView)findViewById(R.id.tabke_photo_cv);
        focusImg = (DYFocusImg)findViewById(R.id.tabke_photo_focus);
        frameImage = (ImageView)findViewById(R.id.take_photo_frame);
        takeButton = (Button) findViewById(R.id.take_photo_btn);
        takeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!canTakePhoto)
                    return;
                canTakePhoto = false;
                // If the preview is not running, no photo is taken and the preview is restarted
                // instead.
                if(cameraView.isPreviewing()){
                    cameraView.takePicture(new Camera.PictureCallback() {
                        @Override
                        public void onPictureTaken(byte[] data, Camera camera) {
                            if(cameraView == null){
                                canTakePhoto = true;
                                return;
                            }
                            // A missing image or camera releases the guard and does nothing else.
                            if(data == null || camera == null){
                                canTakePhoto = true;
                                return;
                            }
                            // Only JPEG output is decoded and saved.
                            int format = camera.getParameters().getPictureFormat();
                            if(format == ImageFormat.JPEG){
                                photoBitmap = BitmapFactory.decodeByteArray(data,0,data.length);
                                if (rotateMatrix == null) {
                                    rotateMatrix = new Matrix();
                                    // Rotation and scaling are set only when the display
                                    // orientation is 90; otherwise the matrix stays identity. A
                                    // portrait-shaped bitmap turns 180 on the front camera and 0
                                    // on the back, and a landscape one turns 270 or 90.
                                    if (cameraView.getiDisplayOrientation() == 90) {
                                        if (photoBitmap.getWidth() <= photoBitmap.getHeight()) {
                                            if(cameraView.getCurOpenCameraId() == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                                                rotateMatrix.postRotate(180);
                                            }else{
                                                rotateMatrix.postRotate(0);
                                            }
                                        } else {
                                            if(cameraView.getCurOpenCameraId() == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                                                rotateMatrix.postRotate(270);
                                            }else{
                                                rotateMatrix.postRotate(90);
                                            }
                                        }
                                        // bitmapLength is the longer side of the photo.
                                        int bitmapLength;
                                        if (photoBitmap.getHeight() < photoBitmap.getWidth()) {
                                            bitmapLength = photoBitmap.getWidth();
                                        } else {
                                            bitmapLength = photoBitmap.getHeight();
                                        }
                                        int normalSize = 640;
                                        // Scaling brings the longer side down to 640; for example,
                                        // 1280x960 gives ratio 0.5 and a 640x480 result, while
                                        // smaller photos stay unscaled.
                                        if (bitmapLength > normalSize) {
                                            float ratio = (float) normalSize
                                                    / (float) bitmapLength;
                                            rotateMatrix.postScale(ratio, ratio);
                                        }
                                    }
                                }
                                photoBitmap = BitmapUtils.getBitmap(photoBitmap,rotateMatrix,false);
                                //获取base64位图片
                                String base64Photo = BitmapUtils.bmpToString(photoBitmap);
                                // This is the file AuthorityActivity reads when auth_type is 10.
                                FileUtils.write(DYTakePhotoActivity.this,"dyfacePhoto.data",base64Photo);
                                // Authentication is started before the activity finishes, so it
                                // runs with the photo already stored.
                                FaceAuth.getInstance().authUser();
                                canTakePhoto= true;
                                DYTakePhotoActivity.this.finish();
                            }
                        }
                    });
                }else{
                    canTakePhoto = true;
                    restorePreview(false);
                }

            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back reports cancel "1" with type 10, then default handling closes the screen.
            ResultDispatcher.resultCallBack("1","取消操作",Integer.valueOf(10));
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Starting here restarts the preview and redoes the layout each time the screen returns to
        // the foreground.
        startCamera();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
