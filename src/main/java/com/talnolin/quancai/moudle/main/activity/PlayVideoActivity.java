/*
 * Plays the video whose Uri arrives as the intent data, in one of two modes picked by the type
 * extra. With type 0, initPlayer creates a MediaPlayer that renders onto the SurfaceView. onResume
 * resets it and sets the data source, surfaceCreated attaches the display and calls prepareAsync,
 * and the shared MediaController drives it through this activity's MediaPlayerControl methods. Any
 * other type hands the Uri and controller to the VideoView. In both modes the play button starts
 * playback, and a missing Uri only shows a toast.
 */
package com.talnolin.quancai.moudle.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.blankj.utilcode.util.ToastUtils;
import com.talnolin.quancai.R;
import com.talnolin.quancai.utils.CommonUtils;

import java.io.IOException;

@Deprecated
public class PlayVideoActivity extends AppCompatActivity implements MediaController.MediaPlayerControl ,
																	SurfaceHolder.Callback,
																	MediaPlayer.OnBufferingUpdateListener,
																	MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener
{

	VideoView videoView;
	SurfaceView surfaceView;
	ImageView playButton;

	private Uri videoUri;
	private MediaPlayer mediaPlayer;
	private MediaController mediaController;
	/**
	 * Last percentage from onBufferingUpdate, reported to the controller through
	 * getBufferPercentage.
	 */
	private int bufferPercentage = 0;
	private boolean playbackCompleted = false;

	@Override protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_play_video);
		TextView tvTitle = findViewById(R.id.tv_title);
		videoView = findViewById(R.id.vv_video);
		surfaceView = findViewById(R.id.sv_surfaceView);
		playButton = findViewById(R.id.iv_player);
		String title = getIntent().getStringExtra("title");
		int type = getIntent().getIntExtra("type", 0);
		videoUri = getIntent().getData();
		if (!TextUtils.isEmpty(title)){
			tvTitle.setText(title);
		}
		if (videoUri != null){ // 判断视频地址是否存在
			mediaController = new MediaController(this);
			//第一种播放
			if (type == 0){
				initPlayer();
			}else {//VideoView第二种播放
				setupVideoView();
			}
		}else {
			ToastUtils.showShort("视频地址不存在！");
		}
		//点击播放
		playButton.setOnClickListener(this::onPlayClicked);
	}

	@Override protected void onDestroy(){
		super.onDestroy();
		videoView = null;
		videoUri = null;
		if (mediaPlayer != null){
			mediaPlayer.release();
			mediaPlayer = null;
		}
		mediaController = null;
	}

	@Override protected void onPause(){
		super.onPause();
		// stop leaves the player unable to start again until it is reset and prepared; onResume
		// does the reset and sets the source again.
		if (mediaPlayer != null && mediaPlayer.isPlaying()){
			mediaPlayer.stop();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			// Runs only in MediaPlayer mode. reset returns the player to idle, so setDataSource is
			// allowed even after onPause stopped it. The source must be set before surfaceCreated
			// calls prepareAsync.
			if (mediaPlayer != null && mediaController != null){
				mediaPlayer.reset();
				mediaPlayer.setDataSource(this, videoUri);
				mediaPlayer.setOnBufferingUpdateListener(this);
				mediaPlayer.setOnCompletionListener(this);
				mediaPlayer.setOnErrorListener(this);
				mediaController.setMediaPlayer(this);
				mediaController.setEnabled(true);
			}
		} catch (IOException e) {
			e.printStackTrace();
			// If the source cannot be set, the player is released and dropped, so the
			// MediaPlayerControl methods fall back to their null answers.
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	// 监听布局中所有的控件的touch事件，该函数在activity类里面
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// mediaPlayer exists only in type 0 mode, which also created mediaController, so the
		// controller is non-null whenever it is shown here.
		if (mediaPlayer != null) {
			mediaController.show();
		}
		return super.onTouchEvent(event);
	}

	@Override
	public boolean canPause() {
		return true;
	}

	@Override
	public boolean canSeekBackward() {
		return true;
	}

	@Override
	public boolean canSeekForward() {
		return true;
	}

	@Override
	public int getAudioSessionId() {
		return 0;
	}

	@Override
	public int getBufferPercentage() {
		return bufferPercentage;
	}

	@Override
	public int getCurrentPosition() {
		// Reports 0 while no player exists, so the controller can still query positions after a
		// failed setup or release.
		if (mediaPlayer != null) {
			return mediaPlayer.getCurrentPosition();
		} else {
			return 0;
		}
	}

	@Override
	public int getDuration() {
		if (mediaPlayer != null) {
			return mediaPlayer.getDuration();
		} else {
			return 0;
		}
	}

	@Override
	public boolean isPlaying() {
		return mediaPlayer != null && mediaPlayer.isPlaying();
	}

	@Override
	public void pause() {
		if (mediaPlayer != null) {
			mediaPlayer.pause();
		}
	}

	@Override
	public void seekTo(int pos) {
		if (mediaPlayer != null) {
			mediaPlayer.seekTo(pos);
		}
	}

	@Override
	public void start() {
		if (mediaPlayer != null) {
			mediaPlayer.start();
		}
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		bufferPercentage = percent;
	}

	@Override
	public void onCompletion(MediaPlayer mediaplayer) {
		playbackCompleted = true;
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		return false;
	}

	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {

	}

	@Override
	public void surfaceChanged(SurfaceHolder surfaceholder, int i, int j, int k) {}

	/**
	 * 第一种播放方式：把MediaPlayer的画面显示到SurfaceView上
	 * @param surfaceholder：SurfaceView的holder
	 */
	@Override
	public void surfaceCreated(SurfaceHolder surfaceholder) {
		if (mediaPlayer != null) {
			// The display is attached before prepareAsync so decoded frames have a surface;
			// prepareAsync only prepares, and playback waits for start().
			mediaPlayer.setDisplay(surfaceholder);
			mediaPlayer.prepareAsync();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder surfaceholder) {}

	/**
	 * 第一种播放界面设置
	 */
	private void initPlayer(){
		mediaPlayer = new MediaPlayer();
		mediaController.setAnchorView(findViewById(R.id.fl_root));
		surfaceView = findViewById(R.id.sv_surfaceView);
		surfaceView.setZOrderOnTop(false);
		surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		// Registering this activity as the holder callback is what later triggers surfaceCreated,
		// the step that prepares the player.
		surfaceView.getHolder().addCallback(this);
	}

	@Override
	public void onBackPressed() {
		// super runs first and finishes the activity; the VideoView is then stopped if it was
		// playing.
		super.onBackPressed();
		if (videoView != null && videoView.isPlaying()){
			videoView.stopPlayback();
		}
	}

	/**
	 * 第二种播放界面设置
	 */
	private void setupVideoView(){
		videoView.setVideoURI(videoUri);
		mediaController.setMediaPlayer(videoView);
		videoView.setMediaController(mediaController);
		videoView.requestFocus();
	}

	private void onPlayClicked(View view){
		if (CommonUtils.singleClick(view)){
			return;
		}
		if (videoUri != null){
			// The button hides once pressed; MediaPlayer mode starts through start(), VideoView
			// mode through the view itself.
			playButton.setVisibility(View.GONE);
			if (mediaPlayer != null){
				start();
			}else {
				videoView.start();
			}
		}else {
			ToastUtils.showShort("视频地址不存在！");
		}
	}

	/**
	 * The Uri travels as intent data rather than as an extra, which is where onCreate reads it;
	 * any result comes back under requestCode.
	 */
	public static void start(Activity activity, String title ,Uri uri ,int type ,int requestCode) {
		Intent intent = new Intent(activity, PlayVideoActivity.class);
		intent.putExtra("title", title);
		intent.putExtra("type", type);
		intent.setData(uri);
		activity.startActivityForResult(intent,requestCode);
	}

	/**
	 * Defaults to type 0, the MediaPlayer and SurfaceView mode.
	 */
	public static void start(Activity activity, String title ,Uri uri ,int requestCode) {
		start(activity, title, uri, 0, requestCode);
	}
}
