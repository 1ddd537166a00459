/*
 * Shows a PDF fetched from a URL passed in the launching intent and lets the user share it.
 * initData checks the URL and starts a storage permission check. Once permission is granted,
 * requestSucceed asks the presenter to download into a timestamped file in the external cache. The
 * presenter hands the file back through getResult with request code 0, which keeps it in pdfFile,
 * turns on the share title action and renders it in the PDF view. Sharing and the cleanup in
 * finish both depend on pdfFile having been set there.
 */
package com.talnolin.quancai.moudle.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.LookPdfBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.PermissionListener;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.listener.ViewHelper;
import com.talnolin.quancai.moudle.main.presenter.IndexPresenter;
import com.talnolin.quancai.utils.AppUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.Objects;

import timber.log.Timber;

public class LookPDFActivity extends BasicBindingActivity<LookPdfBinding, IndexPresenter> implements RequestView, ObjectResultView
{
	private final String logTag = "LookPDFActivity";
	//分享功能：文件产生、显示、分享
	private File pdfFile;
	private String pdfUrl;

	//eg:temp.pdf 1 /10
	private void updatePageTitle(String pdfName ,int page,int pageCount) {
		// The viewer reports page as zero-based, so it is shown plus one: page 0 of 10 prints as
		// "temp.pdf 1 /10".
		String title = String.format("%s %s /%s", pdfName, page + 1, pageCount);
		setTitle(title);
	}

	private void onPageLoadError(int page ,Throwable t){
		hideLoading();
		Timber.tag(logTag).e("onPageError: Cannot load page %s", page);
		t.printStackTrace();
	}

	private void onLoadError(Throwable t){
		hideLoading();
		Timber.tag(logTag).e("onError: t %s", t.toString());
		t.printStackTrace();
	}

	private void onLoadComplete(int nbPages){
		hideLoading();
		Timber.tag(logTag).e("onLoad: loadComplete nbPages %s", nbPages);
	}

	/**
	 * from, title and url become extras that initData reads back; a non-Activity context has no
	 * task to join, so the new-task flag is added before launching.
	 */
	public static void start(Context context, int from, String title, String url) {

		Intent intent = new Intent(context, LookPDFActivity.class);
		intent.putExtra("from", from);
		intent.putExtra("title", title);
		intent.putExtra("url", url);
		if (!(context instanceof Activity)) {
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		}
		context.startActivity(intent);
	}

	@Override
	public void finish() {
		// Deletes the downloaded temporary copy before closing so each viewing does not leave a
		// file in the cache; any exception is swallowed so the activity still finishes.
		try {
			if (pdfFile != null){
				boolean fileResult = pdfFile.delete();
				Timber.tag(logTag).i("finish-file.delete(): %b", fileResult);
			}
		}catch (Exception e){
			e.printStackTrace();
		}
		super.finish();
	}

	@Override
	public void getResult(Object object, int requestCode, boolean transmitFailed) {
		// Request code 0 matches the downloadFile call in requestSucceed; other codes are ignored.
		switch (requestCode) {
			case 0:
				if (!(object instanceof File)) return;
				final File file = (File) object;
				// A missing or empty file reports length 0 and is dropped, so a failed download
				// leaves pdfFile unset and the share action hidden.
				if (!(file.length() > 0)) return;
				Timber.tag(logTag).i("getResult-filePath: %s", file.getPath());
				pdfFile = file;
				setRightTitleText("分享");
				setTitleDrawable(3, R.mipmap.icon_share);
				Uri uri;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					uri = FileProvider.getUriForFile(LookPDFActivity.this, "com.talnolin.quancai.provider", file);
				} else {
					uri = Uri.fromFile(file);
				}
				if (uri != null) {
					// Every load outcome, success or either error, goes to a handler that hides
					// the loading indicator.
					binding.pdfView.fromUri(uri).defaultPage(0)
							.onPageChange((page, pageCount) -> updatePageTitle("temp.pdf", page, pageCount)).enableAnnotationRendering(true)
							.swipeHorizontal(false).spacing(10)
							.onLoad(LookPDFActivity.this::onLoadComplete).onPageError(LookPDFActivity.this::onPageLoadError)
							.onError(LookPDFActivity.this::onLoadError)
							.load();
				}

				break;
		}
	}

	/**
	 * Shares the downloaded file after the base click handling; before a download completes
	 * pdfFile is null and sharePdf opens no chooser.
	 */
	@Override protected void onEmptyClick(){
		super.onEmptyClick();
		sharePdf(getApplicationContext(), pdfFile);
	}

	/**
	 * 弹出选择对话框，把PDF文件分享到其它应用
	 *
	 * @param context：获取ApplicationContext变量
	 * @param file：获取待分享的PDF文件对象
	 */
	private void sharePdf(Context context, File file) {
		if (file != null && file.exists() && file.isFile()) {
			Intent intent = new Intent(Intent.ACTION_SEND);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				Uri uri = FileProvider.getUriForFile(context, "com.talnolin.quancai.provider", file);
				intent.putExtra(Intent.EXTRA_STREAM, uri);
			} else {
				intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));//文件路径
			}
			intent.setType("application/pdf");//设置分享文件类型
			startActivity(Intent.createChooser(intent, "分享到"));
		}
	}

	@Override public void initData(@Nullable Bundle savedInstanceState){
		super.initData(savedInstanceState);
		int from = getIntent().getIntExtra("from", -1);
		String title = getIntent().getStringExtra("title");
		pdfUrl = getIntent().getStringExtra("url");
		// An empty title falls back to the default caption; an empty URL only shows a message, so
		// no permission request or download happens.
		setTitleText(TextUtils.isEmpty(title) ? "合同预览" : title);
		if (TextUtils.isEmpty(pdfUrl)){//无效url地址
			showMessage("文件url地址无效");
		}else {
			//需请求权限，才能获取PDF
			checkStoragePermission();
		}
	}

	@Override
	protected LookPdfBinding createBinding(){
		return LookPdfBinding.inflate(this.getLayoutInflater());
	}

	@Nullable @Override public IndexPresenter obtainPresenter(){
		return new IndexPresenter(this ,
								  me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this) ,
								  new RxPermissions(this));
	}

	/**
	 * 申请存储权限，获取权限后下载PDF
	 */
	private void checkStoragePermission(){
		// Request code 0 is passed to whichever listener callback fires; only
		// requestPermissionsSucceed leads to the download, through requestSucceed.
		AppUtils.checkExternalStorage(this, 0, binding.getRoot(),
									  "储存权限说明：", "获取临时储存的PDF文件操作",
									  new PermissionListener(){
										  @Override public void externalStorageAndroid11(int requestCode){
											  showStoragePermissionDialog();
										  }

										  @Override public void requestPermissions(int requestCode){
											  presenter.requestFile(requestCode);
										  }

										  @Override public void requestPermissionsSucceed(int requestCode){
											  LookPDFActivity.this.requestSucceed(requestCode);
										  }
									  });
	}

	@Override public void requestSucceed(int requestCode){
		File cacheDir = getExternalCacheDir();
		// getExternalCacheDir returns null when shared storage is unavailable; this throws instead
		// of building a path under null.
		Objects.requireNonNull(cacheDir);
		String cachePath = cacheDir.getAbsolutePath();
		// The millisecond timestamp gives each download a distinct name of the form
		// <millis>_pdf_temp.pdf.
		String fileName = System.currentTimeMillis() + "_pdf_temp.pdf";
		File file = new File(cachePath, fileName);
		presenter.downloadFile(0, pdfUrl, file);
	}

	@Override public void requestFailed(int requestCode ,int requestType){
		ViewHelper.handleViewEvent(this, requestCode, requestType);
	}
}
