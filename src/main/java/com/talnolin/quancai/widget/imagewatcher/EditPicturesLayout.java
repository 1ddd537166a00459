/*
 * Shows picked picture thumbnails in a grid of four per row, with one extra slot holding an add
 * button while free slots remain. A fixed pool of item views, one per allowed picture, is inflated
 * when the view is built. addPicture, removePosition, removeAll and set change two parallel Uri
 * lists, and each then calls notifyDataChanged, but only once onSizeChanged has marked the view as
 * sized. notifyDataChanged sizes and places the slots by translation, loads thumbnails through
 * Glide, sets this view's height and rewires the click listeners that report to the Callback.
 */
package com.talnolin.quancai.widget.imagewatcher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.support.annotation.IntRange;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talnolin.quancai.R;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class EditPicturesLayout extends FrameLayout {
    private final String TAG = "EditPicturesLayout";
    //设置图片最大张数
    public int maxNumber;

    /**
     * When false, each refresh hides the mark view in every slot; it is true by default and
     * changed only through setSupportDeleted.
     */
    private boolean isDeleted = true;

    private final Context context;
    /**
     * One params object is shared by all slots; notifyDataChanged rewrites its width and height to
     * the square cell size before giving it to each shown slot.
     */
    private final FrameLayout.LayoutParams lpChildImage = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    /**
     * The inflated slot views in grid order; their count is the slot capacity, which is the room
     * for pictures plus one add slot.
     */
    private final List<View> iPictureList = new ArrayList<>();
    /**
     * Keyed by list index, cleared and rebuilt on each refresh, and passed to the thumbnail
     * callback together with mDataList.
     */
    private final SparseArray<ImageView> mVisiblePictureList = new SparseArray<>();//可见图片

    /**
     * Gap between cells in pixels: 2 dp converted and rounded, so a density of 2.0 gives 4.
     */
    private final int mSpace;
    /**
     * Set by the first onSizeChanged; until then data changes are only stored, because the cell
     * size depends on getWidth.
     */
    private boolean isInit;
    private Callback mCallback;
    /**
     * The thumbnail list drives what is drawn, and mDataList is the parallel full list handed to
     * the callback; the add and remove methods change both together.
     */
    private List<Uri> mThumbDataList = new ArrayList<>();
    private List<Uri> mDataList = new ArrayList<>();

    @SuppressLint("CustomViewStyleable")
    public EditPicturesLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.picturesLayout);
        maxNumber = tArray.getInteger(R.styleable.picturesLayout_maxNumber, 5);
        tArray.recycle();
        mSpace = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics()) + 0.5f);

        initItemView(maxNumber);
    }

    /**
     * 初始化 item
     */
    private void initItemView(int maxNumber) {
        for (int i = 0; i < maxNumber; i++) {
            // Inflated without attaching so this parent's layout params apply, then attached
            // through addView.
            View childItem = LayoutInflater.from(context).inflate(R.layout.item_edit_pictures_layout, this, false);
            addView(childItem);
            iPictureList.add(childItem);
        }
    }

    /**
     * Cells are (width minus three gaps) / 4; for example, a width of 400 px and a 4 px gap give
     * (400 - 12) / 4 = 97 px squares.
     */
    private void notifyDataChanged() {
        int urlListSize = mThumbDataList != null ? mThumbDataList.size() : 0;
        if (mThumbDataList == null || mThumbDataList.size() == 0) {
            mThumbDataList = new ArrayList<>();
        }

        // Fails fast when the full list is shorter than the thumbnail list, since a thumbnail
        // click hands mDataList to the callback.
        if (mThumbDataList.size() > mDataList.size()) {
            throw new IllegalArgumentException("dataList.size(" + mDataList.size() + ") > thumbDataList.size(" + mThumbDataList.size() + ")");
        }

        // Rows are 1 for up to 4 pictures, 2 for 5 to 8, and 3 for 9 or more, or for 8 when a
        // ninth slot holds the add button.
        int lineCount = 1;
        if (urlListSize >= 9 || (urlListSize == 8 && iPictureList.size() > 8)) {
            lineCount = 3;
        } else if (urlListSize > 4) {
            lineCount = 2;
        }

        int mImageWidth = (int) ((getWidth() * 1f - mSpace * 3) / 4);
        lpChildImage.width = mImageWidth;
        lpChildImage.height = mImageWidth;
        //指定位置显示指定图片
        mVisiblePictureList.clear();

        for (int i = 0; i < iPictureList.size(); i++) {
            View childItem = iPictureList.get(i);
            ImageView mImageView = (ImageView) childItem.findViewById(R.id.iv);
            View addButton = childItem.findViewById(R.id.iv_add);

            // Slot i sits at column i % 4 and row i / 4; with 97 px cells and a 4 px gap, slot 5
            // moves to (101, 101).
            if (i < urlListSize) {
                childItem.setVisibility(VISIBLE);
                mVisiblePictureList.put(i, mImageView);

                childItem.setLayoutParams(lpChildImage);
                Glide.with(getContext()).load(mThumbDataList.get(i)).into(mImageView);

                childItem.setTranslationX((i % 4) * (mImageWidth + mSpace));
                childItem.setTranslationY((i / 4) * (mImageWidth + mSpace));

                addButton.setVisibility(GONE);//隐藏添加按钮
            } else if (i == urlListSize) {
                childItem.setVisibility(VISIBLE);
                childItem.setLayoutParams(lpChildImage);

                childItem.setTranslationX((i % 4) * (mImageWidth + mSpace));
                childItem.setTranslationY((i / 4) * (mImageWidth + mSpace));
                addButton.setVisibility(VISIBLE);//显示添加按钮
            } else {
                childItem.setVisibility(GONE);
            }

            if (!isDeleted) {//是否支持删除
                childItem.findViewById(R.id.iv_mark).setVisibility(GONE);
            }
        }

        // Height is rows times the cell size plus the gaps between rows; five pictures give 97 * 2
        // + 4 = 198 px.
        getLayoutParams().height = mImageWidth * lineCount + mSpace * (lineCount - 1);
        // With four pictures the add slot at index 4 falls on a second row that lineCount does not
        // count, so the one-row height is doubled.
        if (urlListSize == 4) {
            getLayoutParams().height = getLayoutParams().height * 2;
        }

        // For an empty list, slot 0 is forced visible with a placeholder background and its add
        // button.
        if (urlListSize == 0) {
            View lastItem = iPictureList.get(0);
            lastItem.setVisibility(VISIBLE);
            lastItem.setLayoutParams(lpChildImage);
            ImageView mImageView = (ImageView) lastItem.findViewById(R.id.iv);
            View addButton = lastItem.findViewById(R.id.iv_add);
            mImageView.setBackgroundResource(R.drawable.icon_placeholder);
            addButton.setVisibility(VISIBLE);
        } else if (urlListSize == 9) {
            View lastItem = iPictureList.get(8);
            lastItem.setVisibility(VISIBLE);
            lastItem.setLayoutParams(lpChildImage);
            ImageView mImageView = (ImageView) lastItem.findViewById(R.id.iv);
            View addButton = lastItem.findViewById(R.id.iv_add);
            mImageView.setBackgroundResource(R.drawable.icon_placeholder);
            addButton.setVisibility(GONE);
        }

        Timber.tag(TAG).i("notifyDataChanged: urlListSize[%s] -- maxNumber[%s]", urlListSize, maxNumber);
        for (int i = 0; i < iPictureList.size(); i++) {
            //点击图片
            iPictureList.get(i).findViewById(R.id.iv).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (mCallback != null) {
                        // The clicked view is the iv itself, so findViewById returns it.
                        mCallback.onThumbPictureClick((ImageView) v.findViewById(R.id.iv), mVisiblePictureList, mDataList);
                    }
                }
            });
            //点击标记
            final int finalI = i;
            iPictureList.get(i).findViewById(R.id.iv_mark).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallback != null) {
                        // Reports the slot index captured when the listener was set, which is the
                        // list position for picture slots.
                        mCallback.onMarkClick(v, finalI);
                    }
                }
            });

            // Only the current add slot gets an add listener.
            if (i == urlListSize) {
                iPictureList.get(i).findViewById(R.id.iv_add).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCallback != null) {
                            mCallback.onAddPictureClick(v);
                        }
                    }
                });
            }
        }
    }

    /**
     * 添加数据
     */
    public EditPicturesLayout addPicture(Uri uri) {
        // Null Uris are dropped, so both lists keep equal length.
        if (uri == null) return this;
        mThumbDataList.add(uri);
        mDataList.add(uri);
        if (isInit) {
            notifyDataChanged();
        }
        return this;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The first size pass turns on refreshes and draws whatever data was added before layout.
        isInit = true;
        notifyDataChanged();
    }

    /**
     * 删除所有数据
     */
    public EditPicturesLayout removeAll() {
        mThumbDataList.clear();
        mDataList.clear();
        if (isInit) {
            notifyDataChanged();
        }
        invalidate();
        return this;
    }

    /**
     * 删除指定下的图片
     */
    public EditPicturesLayout removePosition(int position) {
        // A position outside the list throws IndexOutOfBoundsException here, before either list
        // changes.
        mThumbDataList.remove(position);
        mDataList.remove(position);
        if (isInit) {
            notifyDataChanged();
        }
        invalidate();
        return this;
    }

    @Deprecated
    public EditPicturesLayout set(List<Uri> thumbDataList, List<Uri> dataList) {
        // Keeps the caller's own lists, so later add and remove calls change them as well; null
        // becomes an empty list.
        mThumbDataList = thumbDataList == null ? new ArrayList<Uri>() : thumbDataList;
        mDataList = dataList == null ? new ArrayList<Uri>() : dataList;
        if (isInit) {
            notifyDataChanged();
        }
        return this;
    }

    /**
     * The range annotation is only a lint hint; the value is not checked here.
     */
    public EditPicturesLayout setMaxNumber(@IntRange(from = 1, to = 9) int maxNumber) {
        this.maxNumber = maxNumber;
        // The slots made so far are replaced by the new number, and nothing is redrawn until the
        // data changes or the size changes.
        removeAllViews();
        iPictureList.clear();
        initItemView(maxNumber);
        return this;
    }

    /**
     * 传入的是集合
     */
    public EditPicturesLayout addPicture(List<Uri> uris) {
        if (uris != null && uris.size() > 0) {
            mThumbDataList.addAll(uris);
            mDataList.addAll(uris);
            if (isInit) {
                notifyDataChanged();
            }
        }
        return this;
    }

    public EditPicturesLayout setCallback(Callback callback) {
        this.mCallback = callback;
        return this;
    }

    /**
     * 是否支持删除（默认为可删除）
     */
    public EditPicturesLayout setSupportDeleted(boolean deleted) {
        // Takes effect on the next refresh; false hides the mark views.
        isDeleted = deleted;
        return this;
    }

    /**
     * Implemented by the host to react to taps; each method is called only while a callback is
     * set.
     */
    public interface Callback {
        //点击图片
        void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> imageViewList, List<Uri> uriList);

        //点击添加按钮
        void onAddPictureClick(View view);

        //点击标记
        void onMarkClick(View view, int currentPosition);
    }

}
